package billingmodel

/** A product of the app's store listing, by its id; the app sells one, "premium". */
data class ProductId @JvmOverloads constructor(val id: String = "premium")
