package com.lp.st.cache.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lp.st.base.base.AppManager
import com.lp.st.cache.factory.CacheHolderFactory
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Function：同步处理Room框架
 *
 */
abstract class RoomDatabaseCacheRepository<T, D : RoomDatabase> :
    BaseRoomDatabaseCacheRepository<T>(AppManager.getsApplication()) {

    /**
     * Volatile so a database stored by one thread is seen by other threads on the lock-free fast
     * path; closeAndClear resets it to null.
     */
    @Volatile
    private var db: D? = null

    abstract val databaseType: Class<D>

    abstract val databaseName: String

    abstract val daoName: String

    //获取数据库
    protected fun getRoomDatabase(builderConfig: (RoomDatabase.Builder<D>) -> RoomDatabase.Builder<D>): D {
        val context = AppManager.getsApplication()

        // For example, package "com.example", name "cache.db" and class com.example.AppDb give
        // "com.example#cache.db#com.example.AppDb", so repositories with the same name and class
        // share one database.
        val key = buildKey(context, databaseName, databaseType)

        //db 不为空直接返回
        val instance = db

        if (instance != null) return instance

        //db 1、从全局池里拿；2、找不到：同步缓存时，也只会创建这一个去缓存；3、存入db变量方便下次使用
        (INSTANCES[key] as? D)?.let {
            db = it
            return it
        }
        // The pool is checked again inside the lock because another thread may have built the
        // database while this one waited; without this check two databases for one file could be
        // opened.
        return synchronized(INSTANCES) {
            (INSTANCES[key] as? D) ?: buildDatabase(context, builderConfig).also {
                INSTANCES[key] = it
                db = it
            }
        }
    }


    // 内部初始化函数
    private fun buildDatabase(
        context: Context,
        builderConfig: (RoomDatabase.Builder<D>) -> RoomDatabase.Builder<D>
    ): D {

        val builder = Room.databaseBuilder(
            context,
            databaseType,
            databaseName
        )
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            // 设置自定义的事务执行器
            .setTransactionExecutor(TRANSACTION_EXECUTOR)
            // 设置自定义的查询执行器
            .setQueryExecutor(QUERY_EXECUTOR)

            .addCallback(object : RoomDatabase.Callback() {
                override fun onOpen(db: androidx.sqlite.db.SupportSQLiteDatabase) {
                    try {
                        db.query("PRAGMA busy_timeout=1000").close()
                        db.query("PRAGMA synchronous=NORMAL").close()
                    } catch (_: Throwable) {}
                }
            })
            // 破坏性迁移
            .fallbackToDestructiveMigration()

        // 进行数据库配置
        val database = builderConfig(builder)
            .build()

        return database
    }

    /**
     * Forces the database file to open now instead of on the first query; every error is
     * swallowed, so this never throws.
     */
    fun preOpen() {
        // 触发Room底层完成一次实际打开（含超时/日志开关）
        try { roomDatabase.openHelper.writableDatabase } catch (_: Throwable) {}
    }

    

    @Throws(IOException::class)
    fun closeAndClear() {
        val context = AppManager.getsApplication()
        val key = buildKey(context, databaseName, databaseType)
        // Runs under the same lock that creation uses, so removing and closing cannot interleave
        // with a build for this key; the next roomDatabase read creates a new database.
        synchronized(INSTANCES) {
            INSTANCES.remove(key)?.close()
            db = null
        }
    }

    
    override fun createCacheHolderFactory(): CacheHolderFactory<T> {
        // Reading roomDatabase here builds the database first if none is cached.
        return RoomDatabaseCacheHolderFactory<T, D>(roomDatabase, daoName)
    }

    /**
     * Passes an identity configuration, so a database built from here uses only the settings in
     * buildDatabase.
     */
    val roomDatabase: D
        get() = getRoomDatabase { it }

    companion object {
        private val INSTANCES = ConcurrentHashMap<String, RoomDatabase>() // 全局数据库池
        // 事务与查询各用独立的执行器
        private val TRANSACTION_EXECUTOR = Executors.newSingleThreadExecutor()
        /**
         * Every database built by this class shares these executors; transactions run one at a
         * time, and at most two queries run at once.
         */
        private val QUERY_EXECUTOR = Executors.newFixedThreadPool(2)
        private fun <D: RoomDatabase> buildKey(ctx: Context, name: String, type: Class<D>): String =
            "${ctx.packageName}#$name#${type.name}"
    }
}
