// Stand-in for FingerprintJS fingerprint-android 2.x (not served by the registry): only the members
// this app calls.
package com.fingerprintjs.android.fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

/** Computes a stable device identifier from the device's ANDROID_ID and build properties. */
class Fingerprinter internal constructor(private val context: Context) {

    enum class Version { V_1, V_2, V_3, V_4, V_5 }

    /** Calls [listener] with the device id computed for [version]. */
    fun getDeviceId(version: Version = Version.V_5, listener: (DeviceIdResult) -> Unit) {
        listener(computeDeviceId(version))
    }

    @SuppressLint("HardwareIds")
    private fun computeDeviceId(version: Version): DeviceIdResult {
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        } catch (e: Exception) {
            ""
        }
        val source = listOf(
            version.name, androidId, Build.MANUFACTURER.orEmpty(), Build.MODEL.orEmpty(),
            Build.BRAND.orEmpty(), Build.DEVICE.orEmpty(), Build.HARDWARE.orEmpty()
        ).joinToString("|")
        val digest = MessageDigest.getInstance("SHA-256").digest(source.toByteArray(Charsets.UTF_8))
        // 16 bytes = 32 hex digits, the length of the library's ids.
        val deviceId = digest.take(16).joinToString("") { "%02x".format(it) }
        return DeviceIdResult(deviceId = deviceId, gsfId = "", androidId = androidId, mediaDrmId = "")
    }
}

data class DeviceIdResult(
    val deviceId: String,
    val gsfId: String,
    val androidId: String,
    val mediaDrmId: String,
)
