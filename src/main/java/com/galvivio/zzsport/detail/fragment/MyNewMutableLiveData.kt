/*
 * A MutableLiveData that also implements Serializable, adding no behaviour of its own.
 */
package com.galvivio.zzsport.detail.fragment

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

open class MyNewMutableLiveData<T> : MutableLiveData<T>(), Serializable {
}
