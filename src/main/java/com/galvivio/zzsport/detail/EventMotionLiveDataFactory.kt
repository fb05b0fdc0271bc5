/*
 * Returns a new, empty MotionEvent MutableLiveData on each call.
 */
package com.galvivio.zzsport.detail

import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData工厂
 */
internal object EventMotionLiveDataFactory : () -> MutableLiveData<MotionEvent> {
    override fun invoke() = MutableLiveData<MotionEvent>()
}
