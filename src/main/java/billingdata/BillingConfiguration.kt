package billingdata

import billingmodel.ProductId

/** What the billing repository asks the store about, and the key purchases are verified with. */
open class BillingConfiguration(val products: List<ProductId>, val base64PublicKey: String)
