package app.billing

/** The purchase wrapper's product details, as the price display names them. */
typealias ProductInfo = ProductDetails
