/*
 * Adapts ListCallback to paged results. onResponse passes a successful non-null body to
 * onSuccess(totalSize, models), which records totalSize, while HTTP errors and empty bodies go to
 * onFailure.
 */
package com.lp.st.cache

import androidx.annotation.CallSuper
import com.lp.st.http.ListCallback
import retrofit2.Call
import retrofit2.Response

abstract class PageListCallback<M> : ListCallback<M>() {


    // Intentionally empty
    override final fun onSuccess(models: MutableList<M>) {

    }

    /**
     * Subclasses must call super to keep totalSize current. The one-argument onSuccess is final
     * and empty, so results arrive only here, with totalSize equal to the returned list's size.
     */
    @CallSuper
    open fun onSuccess(totalSize: Int, models: MutableList<M>) {
        this.totalSize = totalSize
    }

    var totalSize: Int = 0
        private set

    override fun onResponse(call: Call<List<M>>, response: Response<MutableList<M>>) {
        if (response.isSuccessful) {
            val models = response.body()
            if (models != null) {
                onSuccess(models.size, models)
            } else {
                onFailure("Empty Body")
            }
        } else {
            onFailure("${response.code()}:${response.message()}")
        }
    }
}
