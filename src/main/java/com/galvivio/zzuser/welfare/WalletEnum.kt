package com.galvivio.zzuser.welfare

/**
 * Why the wallet list is opened; each purpose carries the request code its result comes back
 * under.
 */
enum class WalletEnum(val requestCode: Int) {
    /** A welfare reward is paid in another coin: the user switches to a wallet of that coin. */
    WALLET_WELFARE_CLAIM(0x5701),
}
