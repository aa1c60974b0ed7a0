/*
 * Runs a numbered TransactionBlock on the owner's holder database through a suspending database
 * call.
 */
package app.flow2

import blocks.TransactionBlock
import database.access.DatabaseCalls

class BillingStateLoader(val owner: BillingState) {
    suspend fun load(): Any? {
        return DatabaseCalls.runSuspending(owner.holder.database, true, false, TransactionBlock(15))
    }
}
