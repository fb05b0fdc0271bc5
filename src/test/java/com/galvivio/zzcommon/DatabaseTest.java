/*
 * Checks the app's storage layers. A version-6 promotions database is hand-built, then opened at
 * version 7 to prove a row survives the upgrade. MMKV list caches built for two paths are checked
 * to keep separate values under one key. Rows are written to and read back from the order and
 * sport Room databases. An ORM migration that fails partway is checked to leave no row behind, and
 * one query builder case is rendered to SQL. Room calls go through the io helper because the app's
 * DAOs run off the main thread.
 */
package com.galvivio.zzcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galvivio.testsupport.AppTestSupport;
import com.galvivio.zzcommon.room.GameImageDatabase;
import com.galvivio.zzcommon.room.OrderRecordDatabase;
import com.galvivio.zzcommon.room.SportDatabase;
import com.galvivio.zzcommon.source.matchResult.model.MatchResultFilterBean;
import com.galvivio.zzcommon.source.userinfo.model.ActivityResult;
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity;
import com.galvivio.zzorder.fun.GameBetRecordEntityRoomRepository;
import com.galvivio.zzuser.promotions.PromotionsListViewModel;
import com.google.gson.reflect.TypeToken;
import com.lp.st.cache.factory.MMKVCacheHolderFactory;
import com.lp.st.cache.holder.MMKVCacheHolder;
import com.lp.st.db.DatabaseConfig;
import com.lp.st.db.ZZDB;
import com.lp.st.db.builder.QueryBuilder;
import com.lp.st.db.builder.QueryKt;
import com.lp.st.db.builder.WhereBuilder;
import com.lp.st.db.dao.DaoMaster;
import com.lp.st.db.dao.ZZDao;
import com.lp.st.db.exception.MigrationException;
import com.lp.st.db.table.Migration;
import com.lp.st.db.table.ZZTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's Room databases and its in-house ORM open under their names, keep rows, and migrate older files. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @After
    public void tearDown() {
        // Clears the app's event bus state so subscriptions made during one test do not fire in
        // the next.
        AppTestSupport.resetEventBus();
    }

    /** Room keeps the main thread free: the app's DAO calls run on worker threads, so do these. */
    private static <T> T io(java.util.concurrent.Callable<T> work) throws Exception {
        java.util.concurrent.ExecutorService ex = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            // Waits at most 20 s. A failure inside work comes back wrapped in ExecutionException,
            // and a hang becomes a TimeoutException.
            return ex.submit(work).get(20, java.util.concurrent.TimeUnit.SECONDS);
        } finally {
            // Shuts down in finally so each call's worker thread ends even when the wait throws.
            ex.shutdown();
        }
    }

    @Test
    public void anInstallWithTheVersion6GameImageDatabaseKeepsItsPromotionsAfterTheUpgrade() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the file an older install left: schema 6, where ActivityResult has no templateType yet
        io(() -> {
        // Opened at the current schema only so the live CREATE statement for ActivityResult can be
        // copied.
        GameImageDatabase current = Room.databaseBuilder(app, GameImageDatabase.class, "db_game_image").build();
        SupportSQLiteDatabase db = current.getOpenHelper().getWritableDatabase();
        String create;
        try (Cursor c = db.query("SELECT sql FROM sqlite_master WHERE name = 'ActivityResult'")) {
            c.moveToFirst();
            create = c.getString(0);
        }
        db.execSQL("DROP TABLE ActivityResult");
        // Recreates the table without the templateType column. This only works while the statement
        // contains exactly that text.
        db.execSQL(create.replace(", `templateType` TEXT", ""));
        db.execSQL("INSERT INTO ActivityResult (name, coin_code, sport_image, sport_url, act_id, act_type, end_time, id, start_time,"
                + " status, is_from_banner) VALUES (?, 'CNY', '/img/reload.png', '/mc/reload', 12, 1, 0, 501, 0, 1, 0)", new Object[]{"Weekend reload bonus"});
        // Marks the file as version 6, so the next open must run the 6 to 7 upgrade.
        db.setVersion(6);
        // Closes the database so the upgraded open below starts from the file on disk.
        current.close();
        return null;
        });

        // the promotions screen's repository opens it (with the app's destructive fallback)
        GameImageDatabase upgraded = new PromotionsListViewModel(app).getRoomDatabase();
        List<ActivityResult> rows = io(() -> upgraded.activityResultDao().select(new SimpleSQLiteQuery("SELECT * FROM ActivityResult")));
        // With a destructive fallback, a rebuilt table would be empty. One surviving row shows a
        // real migration ran.
        assertEquals("the promotion survives the migration", 1, rows.size());
        assertEquals("Weekend reload bonus", rows.get(0).getName());
        assertNull("the new column starts empty", rows.get(0).getTemplateType());
        assertEquals(7, (int) io(() -> upgraded.getOpenHelper().getReadableDatabase().getVersion()));
    }

    /** List caches that factories built for two paths each keep their own list under the same key. */
    @Test
    public void mmkvListCachesOfTwoPathsEachReadBackTheirOwnList() {
        Context app = RuntimeEnvironment.getApplication();
        TypeToken<List<String>> type = new TypeToken<List<String>>() { };
        MMKVCacheHolder<List<String>> leagues = (MMKVCacheHolder<List<String>>)
                new MMKVCacheHolderFactory<>(app, "leagues_cache", type).createListCacheHolder(String.class);
        MMKVCacheHolder<List<String>> teams = (MMKVCacheHolder<List<String>>)
                new MMKVCacheHolderFactory<>(app, "teams_cache", type).createListCacheHolder(String.class);
        leagues.init();
        teams.init();
        leagues.addNewCache("names", List.of("Stub Premier League"));
        teams.addNewCache("names", List.of("Stub United", "Stub City"));
        // If both holders shared one store, the second write would replace the first and this read
        // would return the teams list.
        assertEquals(List.of("Stub Premier League"), leagues.readCache("names"));
        assertEquals(List.of("Stub United", "Stub City"), teams.readCache("names"));
    }

    @Test
    public void theOrderAndSportDatabasesStoreAndReadBackRows() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        OrderRecordDatabase orders = new GameBetRecordEntityRoomRepository().getRoomDatabase();
        BetRecordEntity day = new BetRecordEntity();
        day.userId = "10001";
        day.filterDate = "2026-12-14";
        day.bettingNum = 3;
        day.winSum = 42.5;
        // A single day row is inserted through the repository's database.
        io(() -> orders.betRecordEntityDao().insert(List.of(day)));
        List<BetRecordEntity> read = io(() -> orders.betRecordEntityDao().select(new SimpleSQLiteQuery(
                "SELECT * FROM BetRecordEntity WHERE user_id = ? AND filter_date = ?", new Object[]{"10001", "2026-12-14"})));
        assertEquals(1, read.size());
        assertEquals(3, read.get(0).bettingNum);
        assertEquals(42.5, read.get(0).winSum, 0.001);

        SportDatabase sport = Room.databaseBuilder(app, SportDatabase.class, "db_sport").build();
        MatchResultFilterBean filter = new MatchResultFilterBean();
        filter.setEvent("Stub Premier League");
        filter.setEventId(9001);
        io(() -> sport.matchResultFilterBeanDao().insert(List.of(filter)));
        List<MatchResultFilterBean> filters = io(() -> sport.matchResultFilterBeanDao().select(new SimpleSQLiteQuery(
                "SELECT * FROM MatchResultFilterBean WHERE event_id = ?", new Object[]{9001})));
        assertEquals("Stub Premier League", filters.get(0).getEvent());
        // Closes the directly built database; the order database belongs to its repository and
        // stays open.
        sport.close();
    }

    /** An ORM table whose step from version 1 to 2 writes a row, then orders by a column it lacks. */
    static class Note extends ZZTable {
        /**
         * The table's only own field; the migration writes it.
         */
        String text;

        @Override
        public List<Migration> getMigrations() {
            return List.of(new Migration(1, 2) {
                @Override
                @SuppressWarnings("unchecked")
                public void migrate(ZZDao<? extends ZZTable> dao) {
                    Note note = new Note();
                    note.text = "carried over";
                    ((ZZDao<Note>) dao).insert(note);
                    // Runs after the insert, so its failure tests whether the insert is undone
                    // along with the migration.
                    dao.select(QueryBuilder.create().orderBy("createdAt"));
                }
            });
        }
    }

    @Test
    public void aFailingOrmMigrationStopsTheUpgradeAndKeepsNoRowOfIt() {
        Context app = RuntimeEnvironment.getApplication();
        java.util.function.IntFunction<DatabaseConfig> config = version ->
                new DatabaseConfig.Builder().database("zz_notes").version(version).tables(Note.class).build();
        ZZDB.init(app, config.apply(1));
        // Creates the file at version 1, which the version-2 config must then upgrade.
        ZZDB.getDB();
        ZZDB.init(app, config.apply(2));
        // Opening at version 2 runs the failing migration, which must surface as
        // MigrationException.
        assertThrows(MigrationException.class, ZZDB::getDB);
        // Reopens at version 1 so no migration runs and the table can be counted as it was left.
        ZZDB.init(app, config.apply(1));
        assertEquals("the migration's row was rolled back", 0L, DaoMaster.getDao(Note.class).count(WhereBuilder.create()));
        // Closes the ORM database so later tests can call init again.
        ZZDB.close();
    }

    @Test
    public void anOrmQueryWithoutAWhereKeepsItsOrderAndLimit() {
        // With no where clause the SQL starts at ORDER BY with a leading space, and limit(0, 5)
        // renders as "LIMIT 0,5".
        assertEquals(" ORDER BY id LIMIT 0,5", QueryKt.toSQL(QueryBuilder.create().orderBy("id").limit(0, 5).toQuery()));
    }
}
