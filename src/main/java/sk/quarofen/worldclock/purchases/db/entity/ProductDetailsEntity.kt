package sk.quarofen.worldclock.purchases.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of `product_details`: the store's details of one product, kept for the premium sheet. */
@Entity(tableName = "product_details")
data class ProductDetailsEntity(
    @PrimaryKey @JvmField val productId: String,
    @JvmField val productType: String?,
    @JvmField val price: String?,
    @JvmField val priceAmountMicros: Long?,
    @JvmField val priceCurrencyCode: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
)
