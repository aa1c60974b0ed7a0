package app.purchases

/** The app's purchase-state enum under another name. */
typealias PurchaseState = purchase.PurchaseState
