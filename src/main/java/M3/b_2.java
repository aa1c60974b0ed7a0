package M3;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import sqlite.SqliteConnection;

/**
 * Adapter: an R8-merged holder of library functions, by obfuscated member: h = kotlin
 * createFailure, t = kotlin throwOnFailure, j = Room's execSQL on a connection, n = a view's clicks
 * as a Flow (util.ErrorResults.clicks).
 */
public final class b_2 {
    private b_2() {
    }

    public static Object h(Throwable exception) {
        // Wraps the exception as a failed result for a continuation to resume with.
        return ResultKt.createFailure(exception);
    }

    public static void t(Object result) {
        // Rethrows when result is such a failure.
        ResultKt.throwOnFailure(result);
    }

    public static void j(SqliteConnection connection, String sql) {
        // Runs one statement, and nothing is returned.
        connection.db.execSQL(sql);
    }

    public static Flow<Unit> n(View view) {
        return util.ErrorResults.clicks(view);
    }
}
