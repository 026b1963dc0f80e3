package com.garvotia.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
@Instrumented
public final class AccountDatabase_Impl extends AccountDatabase {
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 14 and the two hashes are what RoomOpenHelper checks against the stored
        // database. The first hash must equal the value inserted into room_master_table during
        // createAllTables. Any change to a table, column, index or foreign key has to change the
        // SQL here, the expected TableInfo in onValidateSchema and these values together.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The detour through Object is needed because SQLiteDatabase is a final class that
                // does not implement SupportSQLiteDatabase, so a direct instanceof or cast would
                // not compile. Framework databases go through the instrumentation wrapper and all
                // others run the statement directly, and every statement below repeats this split.
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `drivers` (`_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `chosen_name` TEXT, `phone` TEXT NOT NULL, `phone_type` TEXT NOT NULL, `delivery_method` TEXT NOT NULL, `photo_url` TEXT, `address_1` TEXT NOT NULL, `address_2` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zip` TEXT NOT NULL, `email` TEXT NOT NULL, `clocked_in` INTEGER NOT NULL, `dps_payment_toggle` INTEGER NOT NULL, `terms_of_use_date` TEXT, `terms_of_use_version` TEXT, `time_zone_id` TEXT, `region_id` TEXT NOT NULL, `tier_id` TEXT, `lifecycle_status` TEXT NOT NULL, `created` TEXT NOT NULL, `last_region_boundaries_sync` INTEGER NOT NULL, `last_address_update` INTEGER NOT NULL, `is_new_driver` INTEGER NOT NULL, `e_tax_form_opt_in` INTEGER NOT NULL, `clock_in_time` INTEGER, `location_patches` INTEGER NOT NULL DEFAULT 0, `next_clock_in_timestamp` INTEGER NOT NULL DEFAULT 0, `clock_in_toggle_in_progress` INTEGER NOT NULL, `max_dropoff_distance` REAL, `employer_id` INTEGER NOT NULL, `employer_name` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `drivers` (`_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `chosen_name` TEXT, `phone` TEXT NOT NULL, `phone_type` TEXT NOT NULL, `delivery_method` TEXT NOT NULL, `photo_url` TEXT, `address_1` TEXT NOT NULL, `address_2` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zip` TEXT NOT NULL, `email` TEXT NOT NULL, `clocked_in` INTEGER NOT NULL, `dps_payment_toggle` INTEGER NOT NULL, `terms_of_use_date` TEXT, `terms_of_use_version` TEXT, `time_zone_id` TEXT, `region_id` TEXT NOT NULL, `tier_id` TEXT, `lifecycle_status` TEXT NOT NULL, `created` TEXT NOT NULL, `last_region_boundaries_sync` INTEGER NOT NULL, `last_address_update` INTEGER NOT NULL, `is_new_driver` INTEGER NOT NULL, `e_tax_form_opt_in` INTEGER NOT NULL, `clock_in_time` INTEGER, `location_patches` INTEGER NOT NULL DEFAULT 0, `next_clock_in_timestamp` INTEGER NOT NULL DEFAULT 0, `clock_in_toggle_in_progress` INTEGER NOT NULL, `max_dropoff_distance` REAL, `employer_id` INTEGER NOT NULL, `employer_name` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The unique index on region_id allows at most one driver per region. It is
                    // also required because grace_period_details declares a foreign key to
                    // drivers(region_id), and SQLite only accepts a parent column that is a
                    // primary key or has a unique index. Dropping it makes writes to the child
                    // table fail with a foreign key mismatch.
                    _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drivers_region_id` ON `drivers` (`region_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_drivers_region_id` ON `drivers` (`region_id`)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `region_boundaries` (`_id` INTEGER NOT NULL, `boundaries` TEXT NOT NULL, `driver_id` TEXT NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`driver_id`) REFERENCES `drivers`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `region_boundaries` (`_id` INTEGER NOT NULL, `boundaries` TEXT NOT NULL, `driver_id` TEXT NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`driver_id`) REFERENCES `drivers`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_region_boundaries_driver_id` ON `region_boundaries` (`driver_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_region_boundaries_driver_id` ON `region_boundaries` (`driver_id`)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The primary key on region_id allows at most one grace period row per region.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `grace_period_details` (`region_id` TEXT NOT NULL, `grace_period_days` INTEGER, `required_start_date` INTEGER, `pnp_is_enabled` INTEGER, PRIMARY KEY(`region_id`), FOREIGN KEY(`region_id`) REFERENCES `drivers`(`region_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `grace_period_details` (`region_id` TEXT NOT NULL, `grace_period_days` INTEGER, `required_start_date` INTEGER, `pnp_is_enabled` INTEGER, PRIMARY KEY(`region_id`), FOREIGN KEY(`region_id`) REFERENCES `drivers`(`region_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_grace_period_details_region_id` ON `grace_period_details` (`region_id`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_grace_period_details_region_id` ON `grace_period_details` (`region_id`)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The fixed id means INSERT OR REPLACE always overwrites the same row, so the
                    // master table holds exactly one identity hash.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2cea992df246ea6f25da1db581ae616')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2cea992df246ea6f25da1db581ae616')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `drivers`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `drivers`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `region_boundaries`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `region_boundaries`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `grace_period_details`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `grace_period_details`");
                }
                // Registered callbacks are only checked for null here. A null entry throws
                // NullPointerException after the tables are already dropped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference is stored before the invalidation tracker is initialised
                // and before the callbacks run, so both see an open database.
                mDatabase = _db;
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // SQLite turns foreign key enforcement off for each new connection, so this
                    // must run on every open. Without it the ON DELETE CASCADE rules on
                    // region_boundaries and grace_period_details never fire.
                    _db.execSQL("PRAGMA foreign_keys = ON");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = ON");
                }
                // The invalidation tracker is initialised before user callbacks, so observers are
                // in place before callback code can write.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // This runs before any migration step touches the schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Each table is checked in turn, and the first mismatch is returned with both the
            // expected and the found layout. A table after it is not checked in that case. The
            // expected layouts must match the CREATE statements exactly, including nullability,
            // primary key position (1 for the key column, 0 otherwise) and default text such as
            // "0".
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsDrivers = new HashMap<String, TableInfo.Column>(34);
                _columnsDrivers.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("chosen_name", new TableInfo.Column("chosen_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("phone_type", new TableInfo.Column("phone_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("delivery_method", new TableInfo.Column("delivery_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("address_1", new TableInfo.Column("address_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("clocked_in", new TableInfo.Column("clocked_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("dps_payment_toggle", new TableInfo.Column("dps_payment_toggle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("terms_of_use_date", new TableInfo.Column("terms_of_use_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("terms_of_use_version", new TableInfo.Column("terms_of_use_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("time_zone_id", new TableInfo.Column("time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("region_id", new TableInfo.Column("region_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("tier_id", new TableInfo.Column("tier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("lifecycle_status", new TableInfo.Column("lifecycle_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("last_region_boundaries_sync", new TableInfo.Column("last_region_boundaries_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("last_address_update", new TableInfo.Column("last_address_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("is_new_driver", new TableInfo.Column("is_new_driver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("e_tax_form_opt_in", new TableInfo.Column("e_tax_form_opt_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("clock_in_time", new TableInfo.Column("clock_in_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default "0" mirrors DEFAULT 0 in the CREATE statement. If the two differ,
                // validation fails on a freshly created database.
                _columnsDrivers.put("location_patches", new TableInfo.Column("location_patches", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("next_clock_in_timestamp", new TableInfo.Column("next_clock_in_timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("clock_in_toggle_in_progress", new TableInfo.Column("clock_in_toggle_in_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("max_dropoff_distance", new TableInfo.Column("max_dropoff_distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("employer_id", new TableInfo.Column("employer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivers.put("employer_name", new TableInfo.Column("employer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The drivers table has no foreign keys. An empty set is expected, and any key
                // found on the table fails validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDrivers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDrivers = new HashSet<TableInfo.Index>(1);
                _indicesDrivers.add(new TableInfo.Index("index_drivers_region_id", true, Arrays.asList("region_id")));
                final TableInfo _infoDrivers = new TableInfo("drivers", _columnsDrivers, _foreignKeysDrivers, _indicesDrivers);
                final TableInfo _existingDrivers = TableInfo.read(_db, "drivers");
                if (!_infoDrivers.equals(_existingDrivers)) {
                    return new RoomOpenHelper.ValidationResult(false, "drivers(com.garvotia.data.entities.Driver).\n"
                            + " Expected:\n" + _infoDrivers + "\n"
                            + " Found:\n" + _existingDrivers);
                }
                final HashMap<String, TableInfo.Column> _columnsRegionBoundaries = new HashMap<String, TableInfo.Column>(3);
                _columnsRegionBoundaries.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegionBoundaries.put("boundaries", new TableInfo.Column("boundaries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRegionBoundaries.put("driver_id", new TableInfo.Column("driver_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRegionBoundaries = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the parent table, then the ON DELETE action, then the ON
                // UPDATE action, then the child and parent columns. They have to match the order
                // of the clauses in the CREATE statement.
                _foreignKeysRegionBoundaries.add(new TableInfo.ForeignKey("drivers", "CASCADE", "NO ACTION", Arrays.asList("driver_id"), Arrays.asList("_id")));
                final HashSet<TableInfo.Index> _indicesRegionBoundaries = new HashSet<TableInfo.Index>(1);
                _indicesRegionBoundaries.add(new TableInfo.Index("index_region_boundaries_driver_id", false, Arrays.asList("driver_id")));
                final TableInfo _infoRegionBoundaries = new TableInfo("region_boundaries", _columnsRegionBoundaries, _foreignKeysRegionBoundaries, _indicesRegionBoundaries);
                final TableInfo _existingRegionBoundaries = TableInfo.read(_db, "region_boundaries");
                if (!_infoRegionBoundaries.equals(_existingRegionBoundaries)) {
                    return new RoomOpenHelper.ValidationResult(false, "region_boundaries(com.garvotia.data.entities.RegionBoundary).\n"
                            + " Expected:\n" + _infoRegionBoundaries + "\n"
                            + " Found:\n" + _existingRegionBoundaries);
                }
                final HashMap<String, TableInfo.Column> _columnsGracePeriodDetails = new HashMap<String, TableInfo.Column>(4);
                _columnsGracePeriodDetails.put("region_id", new TableInfo.Column("region_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGracePeriodDetails.put("grace_period_days", new TableInfo.Column("grace_period_days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGracePeriodDetails.put("required_start_date", new TableInfo.Column("required_start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGracePeriodDetails.put("pnp_is_enabled", new TableInfo.Column("pnp_is_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGracePeriodDetails = new HashSet<TableInfo.ForeignKey>(1);
                // This key points at drivers.region_id rather than the driver's _id. Deleting a
                // driver therefore cascades to the grace period row that shares its region_id.
                _foreignKeysGracePeriodDetails.add(new TableInfo.ForeignKey("drivers", "CASCADE", "NO ACTION", Arrays.asList("region_id"), Arrays.asList("region_id")));
                final HashSet<TableInfo.Index> _indicesGracePeriodDetails = new HashSet<TableInfo.Index>(1);
                _indicesGracePeriodDetails.add(new TableInfo.Index("index_grace_period_details_region_id", false, Arrays.asList("region_id")));
                final TableInfo _infoGracePeriodDetails = new TableInfo("grace_period_details", _columnsGracePeriodDetails, _foreignKeysGracePeriodDetails, _indicesGracePeriodDetails);
                final TableInfo _existingGracePeriodDetails = TableInfo.read(_db, "grace_period_details");
                if (!_infoGracePeriodDetails.equals(_existingGracePeriodDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "grace_period_details(com.garvotia.data.entities.GracePeriodDetails).\n"
                            + " Expected:\n" + _infoGracePeriodDetails + "\n"
                            + " Found:\n" + _existingGracePeriodDetails);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b2cea992df246ea6f25da1db581ae616", "887a9eef647c20ad08daef79cefd3165");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context throws IllegalArgumentException before any helper is built. A null name
        // is passed through unchanged.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The helper comes from the factory supplied in the configuration, so the open callback
        // above is used whichever SQLite implementation that factory returns.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no FTS shadow tables or views, so both maps are empty. The listed names must
        // cover every table, or changes to a missing table will not notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "drivers","region_boundaries","grace_period_details");
    }

    @Override
    public void clearAllTables() {
        // This throws when called on the main thread, because it deletes every row and may VACUUM
        // the whole file.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Framework databases are routed through the New Relic instrumentation wrapper
            if (!((Object) _db instanceof SQLiteDatabase)) {
                // Deferring foreign key checks to commit lets the three deletes run in any order
                // without tripping constraints between drivers and its child tables.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA defer_foreign_keys = TRUE");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                // Deleting drivers already cascades to both child tables when foreign keys are on.
                // The explicit deletes below still clear rows left by any earlier run without
                // enforcement.
                _db.execSQL("DELETE FROM `drivers`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `drivers`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `region_boundaries`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `region_boundaries`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `grace_period_details`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `grace_period_details`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs before the checkpoint and VACUUM, and both still run when a
            // delete threw. VACUUM is skipped when the caller is inside an outer transaction,
            // because SQLite rejects VACUUM inside a transaction.
            super.endTransaction();
            // Only the side effect of the checkpoint is wanted, so the returned cursor is closed
            // at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                }
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No entity declares type converters, so the map is empty.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        return _typeConvertersMap;
    }
}
