/*
 * Base for a repository that serves either one model or a list of models as LiveData, using a
 * cache holder and a data fetcher that subclasses supply. Construction reads a required
 * @Repository or @ListRepository annotation on the concrete class to choose single or list mode.
 * It then asks the subclass for the model class, factory and matching fetcher, and initializes the
 * holder. The public fetch, clear, live-data and pager methods delegate to that mode's fetcher
 * after storing the description and load-state listener. Subclasses also implement the network
 * loading hooks, in callback and Observable forms, plus selection, filtering and interception
 * hooks.
 */
package com.lp.st.cache.room

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.LiveData
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.cache.data.fetcher.IDataFetcher
import com.lp.st.cache.data.fetcher.IListDataFetcher
import com.lp.st.cache.data.fetcher.OnLoadStateListener
import com.lp.st.cache.data.fetcher.OnLoadStateListenerImpl
import com.lp.st.cache.data.page.IDataPager
import com.lp.st.cache.factory.CacheHolderFactory
import com.lp.st.cache.holder.CacheHolder
import com.lp.st.cache.repository.ListRepository
import com.lp.st.cache.repository.Repository
import com.lp.st.http.Callback
import com.lp.st.http.ListCallback
import io.reactivex.Observable

abstract class BaseRoomRepository<M : Any, F : CacheHolderFactory<M>> constructor(val context: Context) :
    BaseViewModel(), IDataFetcher<M>,
    IListDataFetcher<M> {
    /**
     * Handed to selectData; the enums name the sources a subclass can pick between, a network load
     * or a cache load backed by a database or MMKV.
     */
    interface DataSource {
        enum class CacheType {
            DATABASE, MMKV
        }

        enum class Type {
            NETWORK, CACHE
        }

        fun loadFromNetwork()
        fun loadFromCache(type: CacheType): Boolean
    }

    /**
     * init sets only one pair below, chosen by isListMode, and reading the other throws
     * UninitializedPropertyAccessException. So a list-mode repository may only use the list
     * methods, and a single-mode one only the single-model methods.
     */
    protected lateinit var cacheHolder: CacheHolder<M>
    protected lateinit var listCacheHolder: CacheHolder<List<M>>
    protected lateinit var dataFetcher: IDataFetcher<M>
    protected lateinit var listDataFetcher: IListDataFetcher<M>
    protected lateinit var cacheHolderFactory: F
    protected var isListMode: Boolean = true
    protected abstract fun createDataFetcher(): IDataFetcher<M>
    protected abstract fun createListDataFetcher(): IListDataFetcher<M>
    protected abstract fun onLoadFromNetwork(
        callback: Callback<M>,
        listener: OnLoadStateListener? = null
    )

    protected abstract fun onLoadFromNetwork(
        callback: ListCallback<M>,
        listener: OnLoadStateListener? = null
    )

    protected abstract fun onLoadFromNetworkObservableList(listener: OnLoadStateListener? = null): Observable<List<M>>
    protected abstract fun onLoadFromNetworkObservable(listener: OnLoadStateListener? = null): Observable<M>
    protected abstract fun createCacheHolderFactory(): F
    abstract fun getModelType(): Class<M>
    protected abstract fun selectData(ds: DataSource): Boolean

    /**
     * 数据有更新回调
     */
    protected open fun onInterceptData(type: DataSource.Type, models: List<M>) {}
    protected open fun onInterceptData(type: DataSource.Type, model: M) {}

    /**
     * 过滤数据
     */
    protected open fun onFilterData(type: DataSource.Type, models: List<M>): List<M> {
        return models
    }

    /**
     * Set once in init from getModelType() and passed to the factory to build the cache holder.
     */
    protected val MClass: Class<M>
    protected fun isClearDataOnNetworkError(): Boolean = false

    companion object {
        const val TAG = "zzcache"
    }

    protected var description: String? = null
    /**
     * The two-argument fetch methods always overwrite this, null included, which replaces the
     * default OnLoadStateListenerImpl.
     */
    var listener: OnLoadStateListener? = OnLoadStateListenerImpl()
        protected set
    /**
     * Copied from the annotation in init; every Log.d in callback and listCallback is skipped
     * while it is false.
     */
    protected var isLogPrint: Boolean = false
    override fun clearListData() {
        listDataFetcher.clearListData()
    }

    override fun clearData() {
        dataFetcher.clearData()
    }

    protected fun isNetworkAvailable(): Boolean {
        return checkNetwork(this.context)
    }

    /**
     * These overloads fill the missing argument with null, so fetchData(description) and
     * fetchData() leave listener set to null.
     */
    open fun fetchData(description: String): LiveData<M> = fetchData(description, null)

    open fun fetchListData(description: String): LiveData<List<M>> =
        fetchListData(description, null)

    open fun fetchData(listener: OnLoadStateListener): LiveData<M> = fetchData(null, listener)

    open fun fetchListData(listener: OnLoadStateListener): LiveData<List<M>> =
        fetchListData(null, listener)

    open fun fetchData(): LiveData<M> = fetchData(null, null)

    open fun fetchListData(): LiveData<List<M>> = fetchListData(null, null)

    /**
     * A null description keeps the stored label (initially the class's simple name) for logging,
     * but the raw argument is still what reaches the fetcher. For example, fetchData(null, l)
     * leaves description unchanged and passes null down.
     */
    override fun fetchData(description: String?, listener: OnLoadStateListener?): LiveData<M> {
        if (description != null) {
            this.description = description
        }
        this.listener = listener
        return dataFetcher.fetchData(description)
    }

    override fun fetchListData(
        description: String?,
        listener: OnLoadStateListener?
    ): LiveData<List<M>> {
        if (description != null) {
            this.description = description
        }
        this.listener = listener
        return listDataFetcher.fetchListData(description)
    }

    override fun getListLiveData(): LiveData<List<M>> {
        return listDataFetcher.getListLiveData()
    }

    /**
     * Returns a new callback whose only effect is logging under tag zzcache. It reads description
     * when it fires, not when it is created.
     */
    fun callback(b: Boolean): Callback<M> {
        return object : Callback<M>() {
            override fun onSuccess(model: M) {
                if (isLogPrint) {
                    Log.d(TAG, "【$description】$model")
                }
            }

            override fun onFailure(msg: String) {
                if (isLogPrint) {
                    Log.d(TAG, "【$description】$msg")
                }
            }
        }
    }

    /**
     * Like callback, but a successful list logs one line per model, so an empty list logs nothing.
     */
    override fun listCallback(): ListCallback<M> {
        return object : ListCallback<M>() {
            override fun onSuccess(models: List<M>) {
                if (isLogPrint) {
                    models.forEach {
                        Log.d(TAG, "【$description】$it")
                    }
                }
            }

            override fun onFailure(msg: String) {
                if (isLogPrint) {
                    Log.d(TAG, "【$description】$msg")
                }
            }
        }
    }

    override fun getLiveData(): LiveData<M> {
        return dataFetcher.getLiveData()
    }

    override fun obtainPager(): IDataPager<M> {
        return listDataFetcher.obtainPager()
    }

    /**
     * False when there is no active network (activeNetworkInfo is null) or it is not connected.
     * Reading it needs the ACCESS_NETWORK_STATE permission.
     */
    private fun checkNetwork(context: Context): Boolean {
        val ni = getActiveNetworkInfo(context)
        return ni != null && ni.isConnected
    }

    private fun getActiveNetworkInfo(context: Context): android.net.NetworkInfo? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo
    }

    /**
     * The annotation check comes first because the mode it sets decides which holder and fetcher
     * are built below.
     */
    init {
        isListMode = true
        description = this.javaClass.simpleName
        listener = OnLoadStateListenerImpl()
        val repoAnno = javaClass.getAnnotation(Repository::class.java)
        val rxRepoAnno = javaClass.getAnnotation(ListRepository::class.java)
        // When both annotations are present, @Repository wins: single mode, with isLogPrint taken
        // from @Repository.
        if (repoAnno == null && rxRepoAnno == null) {
            throw RuntimeException("@Repository or @ListRepository is required.")
        }
        if (repoAnno != null) {
            isListMode = false
        }
        if (isListMode) {
            isLogPrint = rxRepoAnno.isLogPrint
        } else {
            isLogPrint = repoAnno.isLogPrint
        }
        // These abstract calls run during base construction, before the subclass's own property
        // initializers. Overrides of getModelType, createCacheHolderFactory and the
        // create...DataFetcher methods must not rely on subclass fields.
        MClass = getModelType()
        "MClass:${MClass},isListMode:${isListMode}"
        cacheHolderFactory = createCacheHolderFactory()
        // Only the holder and fetcher for the annotated mode are created
        if (isListMode) {
            listCacheHolder = cacheHolderFactory.createListCacheHolder(MClass)
            listCacheHolder.init()
            listDataFetcher = createListDataFetcher()
        } else {
            cacheHolder = cacheHolderFactory.createCacheHolder(MClass)
            cacheHolder.init()
            dataFetcher = createDataFetcher()
        }
    }
}
