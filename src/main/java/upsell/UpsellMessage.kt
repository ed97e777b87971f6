package upsell

import android.content.Context

/**
 * An upsell message: the text shown, the label of its action and what the action does, each
 * worked out against the context it is shown in.
 */
open class UpsellMessage(
    open val textProvider: (Context) -> String,
    open val actionTextProvider: (Context) -> String,
    open val action: (Context) -> Unit,
)
