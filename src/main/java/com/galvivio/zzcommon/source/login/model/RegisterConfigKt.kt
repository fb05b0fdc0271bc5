/*
 * Names the numeric codes for registration priority and type, exposed to Java under the class
 * RegisterConfigKt.
 */
@file:JvmName("RegisterConfigKt")

package com.galvivio.zzcommon.source.login.model

const val REGISTER_PRIORITY_PHONE = 1
const val REGISTER_PRIORITY_NAME = 2

/**
 * Type codes run from 1 to 3, while priority codes reuse 1 and 2, so the two sets overlap in
 * value.
 */
const val REGISTER_TYPE_PHONE_AND_NAME = 1
const val REGISTER_TYPE_PHONE = 2
const val REGISTER_TYPE_NAME = 3
