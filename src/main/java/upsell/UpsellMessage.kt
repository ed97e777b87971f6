package upsell

import android.content.Context

/**
 * An upsell message: the text shown, the label of its action and what the action does, each
 * worked out against the context it is shown in.
 */
open class UpsellMessage(
    val textProvider: (Context) -> String,
    val actionTextProvider: (Context) -> String,
    val action: (Context) -> Unit,
)
