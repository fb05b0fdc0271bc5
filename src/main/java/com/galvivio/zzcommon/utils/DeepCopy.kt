package com.galvivio.zzcommon.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lp.st.base.utils.blankj.GsonUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.lang.reflect.Type

/**
 * ## DeepCopy — four ways to deep-clone in Kotlin / Android
 *
 * | Method            | Use case                                                   | Notes                                            |
 * |-------------------|------------------------------------------------------------|--------------------------------------------------|
 * | **Reified Gson**  | Any object Gson can serialize                              | Requires `reified`; no extra dependency          |
 * | **Explicit Gson** | Kotlin / Java objects                                      | Handles generic collections via [TypeToken]      |
 * | **Parcel**        | Android [Parcelable] objects                               | Needs the Android platform                       |
 * | **Serializable**  | JVM [Serializable] graphs                                  | Works without Android context                    |
 */
object DeepCopy {

    /**
     * Shared Gson from GsonUtils, so copies use the same adapters and settings as the rest of the
     * app.
     */
    val gson: Gson = GsonUtils.getGson()

    // ─────────────────────────────────────────────────────────────────
    // 1. REIFIED Gson 深拷贝 ✅
    inline fun <reified T> viaGson(src: T): T {
        val json = gson.toJson(src)
        // The reified T lets TypeToken keep the full generic type, so List<Foo> comes back with
        // Foo elements, not LinkedTreeMap.
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(json, type)
    }


    // ─────────────────────────────────────────────────────────────────
    // 2. Android Parcel 深拷贝（Android 平台推荐）
    fun <T : Parcelable> viaParcel(value: T): T {
        // Parcel comes from a pool; the finally block recycles it even when reading throws.
        val parcel = Parcel.obtain()
        return try {
            // writeParcelable writes the class name too, which is why the read side needs the
            // value's class loader.
            parcel.writeParcelable(value, 0)
            // Without the rewind the read starts at the end of the data.
            parcel.setDataPosition(0)          // 重置读写指针

            // A null read becomes an exception so the return type can stay non-null.
            parcel.readParcelable(value.javaClass.classLoader)
                ?: throw IllegalArgumentException(
                    "Parcel readParcelable returned null for ${value.javaClass.name}"
                )
        } finally {
            parcel.recycle()  // 不可复用，必须调 recycle()
        }
    }

    // ─────────────────────────────────────────────────────────────────
    // 3. Java Serializable
    fun <T : Serializable> viaSerializable(src: T): T {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // use closes the stream, flushing its buffer before toByteArray is called.
        ObjectOutputStream(byteArrayOutputStream).use { oos ->
            oos.writeObject(src)
        }

        // Every object in the graph must be Serializable, or writeObject throws
        // NotSerializableException.
        val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        // readObject rebuilds an object of src's own class, so the cast holds.
        return ObjectInputStream(byteArrayInputStream).use { ois ->
            @Suppress("UNCHECKED_CAST")
            ois.readObject() as T
        }
    }

    // ─────────────────────────────────────────────────────────────────
    // 4. Gson with an explicit Type
  fun <T> viaGson(src: T, type : Type): T {
      // Pass the type when T is erased, e.g. generic collections in non-inline callers.
      return gson.fromJson(gson.toJson(src,type), type)
    }

}
