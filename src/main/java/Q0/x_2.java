/*
 * Bridges a database onto RoomDatabase's Java-class API when that database describes itself
 * through an abstract open delegate and Kotlin-class collections. Subclasses supply the tracker,
 * the delegate, the auto-migrations, the spec classes and the type converters. The overrides here
 * convert each KClass to or from its Java Class. createOpenHelper wraps the delegate's hooks in a
 * RoomOpenHelper, which the configured SQLite helper factory drives when the file is created,
 * migrated, opened or validated. Each hook gets a new a_2 built on the SupportSQLiteDatabase.
 */
package Q0;

import a1.a_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import room.RoomDatabaseHandle;

/**
 * Adapter: Room's RoomDatabase as the first commit's generated database overrides it (written for
 * Room's open-delegate API), mapped onto the Room on the class path. Obfuscated members:
 * e=createInvalidationTracker, f=createOpenDelegate, d=createAutoMigrations,
 * k=getRequiredAutoMigrationSpecClasses, m=getRequiredTypeConverterClasses,
 * r=internalInitInvalidationTracker.
 */
public abstract class x_2 extends RoomDatabaseHandle {

    /**
     * Subclasses return this database's tracker; createInvalidationTracker hands it to Room.
     */
    public abstract h_2 e();

    /**
     * Read once per createOpenHelper call, which takes its version and both identity hashes from
     * it.
     */
    public abstract P0.x_2 f();

    /**
     * Receives the auto-migration spec instances keyed by Kotlin class, as getAutoMigrations
     * converts them.
     */
    @SuppressWarnings("rawtypes")
    public abstract List d(LinkedHashMap autoMigrationSpecs);

    @SuppressWarnings("rawtypes")
    public abstract Set k();

    @SuppressWarnings("rawtypes")
    public abstract LinkedHashMap m();

    /**
     * Starts Room's invalidation tracking on the connection's db, for code that holds only a
     * connection.
     */
    public final void r(a_2 connection) {
        internalInitInvalidationTracker(connection.db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        P0.x_2 delegate = f();
        // When the file opens, RoomOpenHelper compares the stored identity hash with these two
        // hashes and throws on a mismatch.
        RoomOpenHelper callback = new RoomOpenHelper(config, roomDelegate(delegate), delegate.identityHash, delegate.legacyIdentityHash);
        // The helper factory from the builder's configuration opens the file named config.name
        // with this callback. Only context, name and callback are set, so every other
        // Configuration option keeps its default.
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    /**
     * The generated hooks as the Room on the class path calls them; as that Room's own generated
     * code does, opening also records the database and runs the builder's callbacks.
     */
    private RoomOpenHelper.Delegate roomDelegate(P0.x_2 delegate) {
        // This version becomes the open helper's version, which decides between creating the file,
        // migrating it and simply opening it.
        return new RoomOpenHelper.Delegate(delegate.version) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                delegate.a(new a_2(db));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Callbacks hear of the destructive migration only after the delegate has dropped
                // the tables.
                delegate.c(new a_2(db));
                // mCallbacks holds the builder's callbacks and can be null when none were added,
                // hence the check before each loop.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                delegate.s(new a_2(db));
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Assigned before the delegate and callbacks run, so anything they reach through
                // this database object finds the open file.
                mDatabase = db;
                delegate.t(new a_2(db));
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            // RoomOpenHelper calls onPreMigrate before applying migrations and calls this one
            // after the migrated schema validates.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                delegate.u(new a_2(db));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                delegate.v(new a_2(db));
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // An invalid result makes RoomOpenHelper throw, quoting the result's
                // expected/found message.
                return delegate.w(new a_2(db));
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Room keys the spec instances by Java class while the subclass expects Kotlin classes.
        // Each key is converted, and the LinkedHashMap keeps Room's iteration order.
        LinkedHashMap<KClass<?>, AutoMigrationSpec> specs = new LinkedHashMap<>();
        for (Map.Entry<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> entry : autoMigrationSpecs.entrySet()) {
            specs.put(JvmClassMappingKt.getKotlinClass(entry.getKey()), entry.getValue());
        }
        return d(specs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> specs = new LinkedHashSet<>();
        // Each Kotlin class from k becomes the Java class Room looks specs up by. The
        // LinkedHashSet keeps k's order and collapses repeats.
        for (Object spec : k()) {
            specs.add((Class<? extends AutoMigrationSpec>) JvmClassMappingKt.getJavaClass((KClass<?>) spec));
        }
        return specs;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new LinkedHashMap<>();
        // Each converter owner and its converter list go from Kotlin classes to Java classes,
        // keeping m's order. An empty list stays empty.
        for (Object entry : m().entrySet()) {
            Map.Entry<KClass<?>, List<KClass<?>>> e = (Map.Entry<KClass<?>, List<KClass<?>>>) entry;
            List<Class<?>> classes = new java.util.ArrayList<>();
            for (KClass<?> converter : e.getValue()) {
                classes.add(JvmClassMappingKt.getJavaClass(converter));
            }
            converters.put(JvmClassMappingKt.getJavaClass(e.getKey()), classes);
        }
        return converters;
    }

    /** Not generated in the first commit, and nothing in the app calls it. */
    @Override
    public void clearAllTables() {
        // Throws for every caller, so Room's table-clearing call cannot be used on this database.
        throw new UnsupportedOperationException("clearAllTables");
    }
}
