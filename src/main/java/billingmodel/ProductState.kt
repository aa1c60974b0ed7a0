/*
 * Lets billingmodel code refer to purchase.PurchaseState as ProductState.
 */
package billingmodel

typealias ProductState = purchase.PurchaseState
