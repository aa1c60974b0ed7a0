/*
 * Room entity for the premium table, whose only column is the purchase state and also its primary
 * key, so a row is unique per PurchaseState.
 */
package sk.quarofen.worldclock.purchases.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import dbentity.BaseEntity
import purchase.PurchaseState

@Entity(tableName = Premium.PREMIUM_TABLE_NAME)
internal data class Premium(
    @PrimaryKey @ColumnInfo(name = "purchased") val purchased: PurchaseState
) : BaseEntity() {
    companion object {
        const val PREMIUM_TABLE_NAME = "premium"
    }
}
