package purchase

/**
 * The app's purchase state (premium, and the consent step it drives). [code] is what the `premium`
 * table stores.
 */
enum class PurchaseState(@JvmField val code: Int) {
    PURCHASE_UNKNOWN(0),
    PURCHASE_PURCHASED(1),
    PURCHASE_NOT_PURCHASED(2),
    PURCHASE_ONBOARDING(3);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): PurchaseState = entries.firstOrNull { it.code == code } ?: PURCHASE_UNKNOWN
    }
}
