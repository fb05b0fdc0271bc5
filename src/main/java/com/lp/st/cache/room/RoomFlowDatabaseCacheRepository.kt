/*
 * Gives Flow-based cache repositories one shared Room database per package, name and database
 * class. It looks in an instance field first, then in a pool, and only builds under the pool's
 * lock. That pool and the executors sit in this class's own companion, so they are separate from
 * those of RoomDatabaseCacheRepository. The context passed to the constructor goes to the base
 * class, while the database itself is built with AppManager's application. closeAndClear closes
 * and drops the pooled database, and the next access rebuilds it.
 */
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
abstract class RoomFlowDatabaseCacheRepository<T, D : RoomDatabase>(context: Context) :
    BaseRoomFlowDatabaseCacheRepository<T>(context) {

    /**
     * Volatile so a database set by one thread is seen by other threads on the unlocked fast path.
     */
    @Volatile
    private var db: D? = null

    abstract val databaseType: Class<D>

    abstract val databaseName: String

    abstract val daoName: String

    //获取数据库
    protected fun getRoomDatabase(builderConfig: (RoomDatabase.Builder<D>) -> RoomDatabase.Builder<D>): D {
        val context = AppManager.getsApplication()

        // The key joins package, database name and class name with '#', so two subclasses with the
        // same name and class reuse one database.
        val key = buildKey(context, databaseName, databaseType)

        //db 不为空直接返回
        val instance = db

        if (instance != null) return instance

        //db 1、从全局池里拿；2、找不到：同步缓存时，也只会创建这一个去缓存；3、存入db变量方便下次使用
        (INSTANCES[key] as? D)?.let {
            db = it
            return it
        }
        // The pool is looked up again under the lock because a thread that was waiting may find
        // the database already built, which avoids opening the same file twice.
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
                        // SQLite waits up to 1000 ms for a lock before reporting busy; failures
                        // are ignored so the database still opens.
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
     * Makes Room open the writable database right away; errors are swallowed, so callers never see
     * an exception from this.
     */
    fun preOpen() {
        // 触发Room底层完成一次实际打开（含超时/日志开关）
        try { roomDatabase.openHelper.writableDatabase } catch (_: Throwable) {}
    }

    

    @Throws(IOException::class)
    fun closeAndClear() {
        val context = AppManager.getsApplication()
        val key = buildKey(context, databaseName, databaseType)
        // Shares its lock with creation in getRoomDatabase, so close and build for one key never
        // overlap; afterwards the next access builds a fresh database.
        synchronized(INSTANCES) {
            INSTANCES.remove(key)?.close()
            db = null
        }
    }

    
    override fun createCacheHolderFactory(): CacheHolderFactory<T> {
        // Getting roomDatabase here builds or reuses the pooled database before the factory is
        // created.
        return RoomDatabaseCacheHolderFactory<T, D>(roomDatabase, daoName)
    }

    /**
     * Protected, unlike the non-Flow repository, and built with the default settings only, because
     * the configuration passed in is the identity.
     */
    protected val roomDatabase: D
        get() = getRoomDatabase { it }

    companion object {
        private val INSTANCES = ConcurrentHashMap<String, RoomDatabase>() // 全局数据库池
        // 事务与查询各用独立的执行器
        private val TRANSACTION_EXECUTOR = Executors.newSingleThreadExecutor()
        /**
         * All databases of this class share one single-thread transaction executor and a
         * two-thread query pool.
         */
        private val QUERY_EXECUTOR = Executors.newFixedThreadPool(2)
        private fun <D: RoomDatabase> buildKey(ctx: Context, name: String, type: Class<D>): String =
            "${ctx.packageName}#$name#${type.name}"
    }
}
