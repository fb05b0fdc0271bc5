/*
 * Singleton entry for creating Retrofit service instances, cached per base URL. A lookup goes from
 * the class-keyed map for the base URL, to the Retrofit cached for that URL, to an OkHttpClient
 * built from the URL's own provider or from the default one. Changing a provider drops the cached
 * Retrofit and services for the affected URLs, and the next lookup rebuilds them; instances
 * already handed out keep their old client. switchUrl moves a URL's provider and observers to a
 * new URL, rebuilds every service created under the old URL, and passes each one to its registered
 * observer.
 */
package com.lp.st.base.net

import androidx.lifecycle.Observer
import com.lp.st.base.log.LogHelper
import com.lp.st.base.net.annotation.STApi
import com.lp.st.base.net.interceptor.TimeoutInterceptor
import com.lp.st.base.net.interceptor.TimeoutNetworkInterceptor
import com.lp.st.base.net.provider.DefaultHttpProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * desc: 网络请求入口。每个 baseUrl 绑定一个 [IHttpProvider]（没有单独设置时用默认的），
 * 同一 baseUrl 的 Retrofit 与接口实例都会缓存；[switchUrl] 切换域名时重建接口实例并通知观察者。
 */
object STHttp {

    private const val TAG = "STHttp"

    /**
     * Used for every base URL that has no entry in providers.
     */
    private var defaultProvider: IHttpProvider = DefaultHttpProvider()
    private var defaultBaseUrl: String = ""

    /** baseUrl -> provider */
    private val providers = ConcurrentHashMap<String, IHttpProvider>()

    /** baseUrl -> Retrofit */
    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    /** baseUrl -> (接口类 -> 接口实例) */
    private val services = ConcurrentHashMap<String, ConcurrentHashMap<Class<*>, Any>>()

    /** baseUrl -> (接口类 -> 接口实例变化时的观察者) */
    private val observers = ConcurrentHashMap<String, ConcurrentHashMap<Class<*>, Observer<Any?>>>()

    @JvmStatic
    fun setDefaultProvider(provider: IHttpProvider) {
        defaultProvider = provider
        // 用默认配置构建的实例需要按新配置重建
        retrofits.keys.filter { !providers.containsKey(it) }.forEach { clear(it) }
    }

    @JvmStatic
    fun setBaseUrl(baseUrl: String) {
        defaultBaseUrl = baseUrl
    }

    @JvmStatic
    fun getBaseUrl(): String = defaultBaseUrl

    @JvmStatic
    fun setProvider(baseUrl: String, provider: IHttpProvider) {
        providers[baseUrl] = provider
        // Drops anything built for this URL with the previous provider; the next get rebuilds with
        // this one.
        clear(baseUrl)
    }

    @JvmStatic
    fun hasHttpProvider(baseUrl: String): Boolean = providers.containsKey(baseUrl)

    @JvmStatic
    fun getHttpProvider(baseUrl: String): IHttpProvider? = providers[baseUrl]

    /**
     * 使用默认 baseUrl；接口类带有 [STApi] 注解时按注解中的 url 与 provider。
     */
    @JvmStatic
    fun <T> get(clazz: Class<T>): T {
        val api = clazz.getAnnotation(STApi::class.java)
        if (api != null) {
            // An empty url in the annotation falls back to the default base URL.
            val url = api.url.ifEmpty { defaultBaseUrl }
            // A provider set with setProvider for the URL takes precedence. The annotation's
            // provider class is instantiated only while the URL has no provider, and it needs an
            // accessible no-argument constructor or the reflective call throws. An instance that
            // is not an IHttpProvider is dropped, and the default stays in use.
            if (!providers.containsKey(url)) {
                val provider = api.providerClass.java.getDeclaredConstructor().newInstance()
                if (provider is IHttpProvider) {
                    providers[url] = provider
                }
            }
            return get(url, clazz)
        }
        return get(defaultBaseUrl, clazz)
    }

    @JvmStatic
    operator fun <T> get(basicUrl: String, clazz: Class<T>): T {
        // If two threads race, both may build an instance, but both get back the one that stays in
        // the map.
        val cache = services.getOrPut(basicUrl) { ConcurrentHashMap() }
        @Suppress("UNCHECKED_CAST")
        return cache.getOrPut(clazz) { retrofit(basicUrl).create(clazz) as Any } as T
    }

    /**
     * [observer] 在域名切换、接口实例重建后收到新的实例。
     */
    @JvmStatic
    fun <T> get(baseUrl: String, serviceClass: Class<T>, observer: Observer<T>? = null): T {
        // The observer is stored per URL and class and replaces any earlier one for that pair; in
        // this object only switchUrl calls it.
        if (observer != null) {
            @Suppress("UNCHECKED_CAST")
            observers.getOrPut(baseUrl) { ConcurrentHashMap() }[serviceClass] = observer as Observer<Any?>
        }
        return get(baseUrl, serviceClass)
    }

    /**
     * 不缓存，直接用给定配置创建接口实例。
     */
    @JvmStatic
    fun <T> newRequest(baseUrl: String, provider: IHttpProvider, clazz: Class<T>): T {
        // Every call builds a new Retrofit and OkHttpClient, and nothing is stored in the caches
        // or in providers.
        return buildRetrofit(baseUrl, provider).create(clazz)
    }

    /**
     * 把 oldUrl 上的配置迁到 newUrl，并用 newUrl 重建之前创建过的接口实例，通知各自的观察者。
     */
    @JvmStatic
    fun switchUrl(oldUrl: String, newUrl: String) {
        if (oldUrl == newUrl) return
        LogHelper.t(TAG).d("switchUrl %s -> %s", oldUrl, newUrl)
        // Moves the old URL's own provider, if it had one; otherwise the new URL keeps whatever
        // provider it had, or the default if it had none.
        providers.remove(oldUrl)?.let { providers[newUrl] = it }
        if (defaultBaseUrl == oldUrl) {
            defaultBaseUrl = newUrl
        }
        val oldServices = services.remove(oldUrl)
        retrofits.remove(oldUrl)
        val oldObservers = observers.remove(oldUrl)
        // Discards any instances already built for the new URL, so all services are rebuilt with
        // the provider that was moved.
        clear(newUrl)
        if (oldObservers != null) {
            observers.getOrPut(newUrl) { ConcurrentHashMap() }.putAll(oldObservers)
        }
        // Only classes created under the old URL are rebuilt. Example: if UserApi and OrderApi
        // were created and only UserApi had an observer, both are rebuilt and cached, but only
        // UserApi's observer is notified.
        oldServices?.keys?.forEach { clazz ->
            val service = get(newUrl, clazz)
            // onChanged runs on the thread that called switchUrl.
            observers[newUrl]?.get(clazz)?.onChanged(service)
        }
    }

    private fun clear(baseUrl: String) {
        retrofits.remove(baseUrl)
        services.remove(baseUrl)
    }

    private fun retrofit(baseUrl: String): Retrofit {
        return retrofits.getOrPut(baseUrl) {
            // The provider is read only when the Retrofit is first built; a later provider change
            // takes effect only after clear removes this entry.
            buildRetrofit(baseUrl, providers[baseUrl] ?: defaultProvider)
        }
    }

    private fun buildRetrofit(baseUrl: String, provider: IHttpProvider): Retrofit {
        // Retrofit tries converter factories in the order added, so String and primitive bodies go
        // through the scalars converter and all other bodies through Gson.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(buildClient(provider))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    private fun buildClient(provider: IHttpProvider): OkHttpClient {
        // Timeouts are read in seconds, e.g. a connectTimeOut of 15 means 15 s.
        val builder = OkHttpClient.Builder()
            .connectTimeout(provider.connectTimeOut, TimeUnit.SECONDS)
            .writeTimeout(provider.writeTimeOut, TimeUnit.SECONDS)
            .readTimeout(provider.readTimeOut, TimeUnit.SECONDS)
        provider.connectionPool()?.let { builder.connectionPool(it) }
        provider.dispatcher()?.let { builder.dispatcher(it) }
        // 单接口超时：TimeoutInterceptor 读标记头，TimeoutNetworkInterceptor 在发送前移除
        builder.addInterceptor(TimeoutInterceptor())
        // Application interceptors run in the order they were added: timeout handling, the request
        // hook, the provider's interceptors, then logging. The logger therefore sees the request
        // after every rewrite made above it.
        provider.requestOperator()?.let { handle ->
            builder.addInterceptor(Interceptor { chain ->
                val request = handle.onBeforeRequest(chain.request(), chain)
                // The hook's returned response replaces the real one, and both hooks receive the
                // same chain.
                handle.onAfterRequest(chain.proceed(request), chain)
            })
        }
        // Null entries in the array are skipped.
        provider.interceptors()?.forEach { it?.let { interceptor -> builder.addInterceptor(interceptor) } }
        if (provider.enableLog()) {
            builder.addInterceptor(LogInterceptor())
        }
        builder.addNetworkInterceptor(TimeoutNetworkInterceptor())
        // Runs last, so the provider can override or extend anything set above before the client
        // is built.
        provider.httpBuilder(builder)
        return builder.build()
    }

    /**
     * 打印请求行、响应码与耗时。
     */
    private class LogInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val start = System.nanoTime()
            LogHelper.t(TAG).d("--> %s %s", request.method, request.url)
            val response = chain.proceed(request)
            // Measured around proceed, so the time covers the network round trip and every
            // interceptor that runs after this one.
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            LogHelper.t(TAG).d("<-- %s %s (%sms)", response.code, request.url, tookMs)
            return response
        }
    }
}
