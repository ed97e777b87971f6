package app.upsell

import android.content.Context
import upsell.UpsellMessage

/**
 * The role of the R8-merged app.ui.misc.ConfigHolder in the content detail page's upsell modal, in a class of its
 * own (that class as a whole stays out: the callback interfaces it also implements are in no file): the upsell's title
 * ([delegate]) and message ([owner]). As an upsell message its text is the message and its action, labelled with the
 * title, does nothing beyond being offered.
 */
class UpsellTextHolder : UpsellMessage({ "" }, { "" }, {}) {
    var delegate: (Context) -> String = { "" }
    var owner: (Context) -> String = { "" }

    override val textProvider: (Context) -> String get() = { owner(it) }
    override val actionTextProvider: (Context) -> String get() = { delegate(it) }
}
