/*
 * Holds a media id and whether to show a success message, off by default.
 */
package se.fennerel.rental.models

data class RentPurchaseSuccess(val mediaId: String, val showSuccessMessage: Boolean = false)
