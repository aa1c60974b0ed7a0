package P0;

import A2.Y_2;
import a1.a_2;

/**
 * Adapter: Room's open delegate (schema hashes and version, create/drop/open/validate hooks) as the
 * first commit's generated code overrides it, with obfuscated members a=createAllTables,
 * c=dropAllTables, s=onCreate, t=onOpen, u=onPostMigrate, v=onPreMigrate, w=onValidateSchema.
 * {@link Q0.x_2} hands the hooks to the Room on the class path.
 */
public abstract class x_2 {
    public final String identityHash;
    public final int version;
    public final String legacyIdentityHash;

    /**
     * Both hashes are checked against the schema stored in the database; version is the schema
     * version being opened.
     */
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

    /**
     * Its result decides whether Room accepts the schema it found.
     */
    public abstract Y_2 w(a_2 connection);
}
