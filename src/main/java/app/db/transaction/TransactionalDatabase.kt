package app.db.transaction

import app.db.AppDatabase
import app.db.DatabaseAccess
import app.db.DatabaseConnection
import connection.DatabaseProvider
import app.db.DatabaseStatement
import app.db.TransactionMode
import app.db.TransactionScope

/**
 * Database wrapper that provides transaction support.
 *
 * This class wraps an [AppDatabase] and implements the transaction API,
 * providing a clean abstraction for database operations.
 */
internal class TransactionalDatabase(
    private val database: AppDatabase
) : DatabaseAccess, DatabaseProvider {

    override suspend fun <R> query(sql: String, block: (DatabaseStatement) -> R): R {
        return database.prepare(sql).use { statement -> block.invoke(statement) }
    }

    override suspend fun <R> runTransaction(
        mode: TransactionMode,
        block: suspend TransactionScope.() -> R
    ): R {
        return executeTransaction(mode, block)
    }

    override suspend fun inTransaction(): Boolean = database.db.inTransaction()

    override fun getDatabase(): DatabaseConnection = this@TransactionalDatabase.database

    /**
     * Executes a transaction on the database.
     *
     * @param mode The transaction mode (WRITE, READ, READ_ONLY)
     * @param block The block of code to execute within the transaction
     */
    private suspend fun <R> executeTransaction(mode: TransactionMode, block: suspend TransactionScope.() -> R): R {

        val database = database.db

        // Queried before starting; the answer is not used
        database.inTransaction()

        // WRITE takes an exclusive lock, READ a non-exclusive one and READ_ONLY a read-only one;
        // the lock is held until endTransaction.
        when (mode) {
            TransactionMode.WRITE -> database.beginTransaction()
            TransactionMode.READ -> database.beginTransactionNonExclusive()
            TransactionMode.READ_ONLY -> database.beginTransactionReadOnly()
        }

        try {
            // The block runs with a SupportSqlAdapter wrapping this instance, so statements inside
            // it go through the same connection and transaction.
            val result = block.invoke(SupportSqlAdapter(this))
            // Marked successful only when the block returns normally; any throwable skips this
            // line, so endTransaction rolls back.
            database.setTransactionSuccessful()
            return result
        } catch (it: Throwable) {
            throw it
        } finally {
            // Runs on success and failure alike, so a begun transaction is always ended and the
            // connection is never left inside it.
            database.endTransaction()
            // Queried after ending; the answer is not used
            database.inTransaction()
        }
    }
}
