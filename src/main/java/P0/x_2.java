package P0;

import A2.Y_2;
import a1.a_2;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adapter: Room's open delegate (schema hashes and version, create/drop/open/validate hooks) as the
 * first commit's generated code overrides it, with obfuscated members a=createAllTables,
 * c=dropAllTables, s=onCreate, t=onOpen, u=onPostMigrate, v=onPreMigrate, w=onValidateSchema.
 * {@link #toRoomDelegate()} hands the hooks to the Room on the class path.
 */
public abstract class x_2 {
    public final String identityHash;
    public final int version;
    public final String legacyIdentityHash;

    public x_2(String identityHash, int version, String legacyIdentityHash) {
        this.identityHash = identityHash;
        this.version = version;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(a_2 connection);

    public abstract void c(a_2 connection);

    public abstract void s(a_2 connection);

    public abstract void t(a_2 connection);

    public abstract void u(a_2 connection);

    public abstract void v(a_2 connection);

    public abstract Y_2 w(a_2 connection);

    public final RoomOpenHelper.Delegate toRoomDelegate() {
        return new RoomOpenHelper.Delegate(version) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                a(new a_2(db));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                c(new a_2(db));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                s(new a_2(db));
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                t(new a_2(db));
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                u(new a_2(db));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                v(new a_2(db));
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return w(new a_2(db));
            }
        };
    }
}
