/*
 * Gives access to one SqlDatabase through a single getter.
 */
package connection;

import sqlite.SqlDatabase;

public interface DatabaseProvider {
    SqlDatabase getDatabase();
}
