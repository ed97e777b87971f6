/*
 * Holds string keys for product fields, each equal to its constant's name.
 */
package productconstants

class ProductConstants {
    companion object {
        const val PPV_ID = "PPV_ID"
        const val PRODUCT_GROUP_ID = "PRODUCT_GROUP_ID"
        const val PRODUCT_GROUP_NAME = "PRODUCT_GROUP_NAME"
        const val PRODUCT_TYPE = "PRODUCT_TYPE"
    }
}
