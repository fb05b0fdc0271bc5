/*
 * Turns a DesBean into a text token: Gson writes the bean as JSON, encrypt DES-encrypts that JSON
 * and Base64-encodes it, and getDesString encodes the resulting text again as URL-safe Base64.
 */
package com.galvivio.zzcommon.utils.des

import android.util.Base64
import com.lp.st.base.utils.blankj.GsonUtils
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DesUtils {
    private val KEY = ""

    private fun encrypt(data: String): String {
        val sr = SecureRandom()
        val dks = DESKeySpec(KEY.toByteArray())
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val key = keyFactory.generateSecret(dks)
        val cipher = Cipher.getInstance("DES")
        cipher.init(Cipher.ENCRYPT_MODE, key, sr)
        val bytes = data.toByteArray()
        return Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT).replace("", "")
    }

    /**
     * The inner Base64 text may hold + and /, so it is encoded a second time with URL_SAFE.
     */
    fun getDesString(data: DesBean): String {
        return Base64.encodeToString(
            encrypt(GsonUtils.toJson(data)).toByteArray(),
            Base64.URL_SAFE
        )
    }
}
