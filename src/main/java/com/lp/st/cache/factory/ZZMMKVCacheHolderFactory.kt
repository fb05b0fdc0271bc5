/*
 * MMKV holder factory with the path fixed to zz_mmkv.
 */
package com.lp.st.cache.factory

import android.content.Context
import com.google.gson.reflect.TypeToken

class ZZMMKVCacheHolderFactory<M>(
    context: Context,
    typeToken: TypeToken<List<M>>
) : MMKVCacheHolderFactory<M>(context, "zz_mmkv", typeToken)
