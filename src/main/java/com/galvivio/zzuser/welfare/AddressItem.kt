package com.galvivio.zzuser.welfare

// ===== 数据类 =====
data class AddressItem(
    val name: String,
    val phoneMask: String,
    val country: String,
    val detail: String,
    val isDefault: Boolean = false,
    val addressId: Int
)
