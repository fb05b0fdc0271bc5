/*
 * Serializable data class pairing a name and password for login.
 */
package com.galvivio.zzcommon.source.bti.model

import java.io.Serializable

data class LoginBtiRequest(val name: String, val password: String) : Serializable
