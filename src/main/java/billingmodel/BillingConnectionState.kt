package billingmodel

/** The state of the connection to the billing service. */
enum class BillingConnectionState {
    /**
     * Declaration order fixes ordinal(); keep it wherever ordinals are compared.
     */
    BILLING_NOT_CONNECTED,
    BILLING_CONNECTING,
    BILLING_RECONNECTING,
    BILLING_CONNECTED,
    BILLING_ERROR,
}
