package app.subscription

import app.media.SubscriptionProduct
import product.ProductTypeParser

/** The subscription product a product type names, as the entitlements read it (ProductTypeParser). */
fun String.toSubscriptionProduct(): SubscriptionProduct = ProductTypeParser.parse(this)
