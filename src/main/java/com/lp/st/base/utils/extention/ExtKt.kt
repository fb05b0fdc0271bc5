/*
 * Top-level appContext re-reads AppManager's application on every access.
 */
@file:JvmName("ExtKt")

package com.lp.st.base.utils.extention

import android.app.Application

import com.lp.st.base.base.AppManager

val appContext: Application
    get() = AppManager.getsApplication()
