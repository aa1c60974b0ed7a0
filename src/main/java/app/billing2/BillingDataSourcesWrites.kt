package app.billing2

import app.billing4.BillingDataSources
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.withContext
import purchase.PurchaseState
import sk.quarofen.worldclock.purchases.db.entity.Premium
import sk.quarofen.worldclock.purchases.db.entity.ProductDetailsEntity

// The writes BillingRepository makes to the billing database, on the data sources' dispatcher
// (the field is named coroutineScope, but holds the IO dispatcher).

/** Stores a product's details from the store in `product_details`. */
internal suspend fun BillingDataSources.insertProductDetails(details: ProductDetails) {
    // This is null for a product with no one-time offer; then price, amount and currency are all
    // stored as null.
    val offer = details.oneTimePurchaseOfferDetails
    val entity = ProductDetailsEntity(
        productId = details.productId,
        productType = details.productType,
        price = offer?.formattedPrice,
        priceAmountMicros = offer?.priceAmountMicros,
        priceCurrencyCode = offer?.priceCurrencyCode,
        title = details.title,
        description = details.description,
    )
    // The DAO call runs on the data sources' dispatcher, so callers may suspend from the main
    // thread.
    withContext(coroutineScope) { productDetailsDao.insert(entity) }
}

/** Stores the premium purchase state in `premium`. */
internal suspend fun BillingDataSources.insertPurchaseState(state: PurchaseState) {
    withContext(coroutineScope) { entitlementsDao.insert(Premium(state)) }
}
