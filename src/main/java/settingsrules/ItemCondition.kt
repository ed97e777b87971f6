package settingsrules

import app.playback.MarketCode

/**
 * Whether a settings row is shown; [kind] picks the rule, [payload] is what it is judged on. Kind 23 (the
 * notification row, judged on the page's view model) always shows; the other kinds (24: the regional channels
 * row) show in the Nordic markets with regional content (SE, FI, NO), the payload being the market.
 */
class ItemCondition(private val kind: Int, private val payload: Any?) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        23 -> true
        else -> {
            val market = payload as MarketCode?
            market == MarketCode.SE || market == MarketCode.FI || market == MarketCode.NO
        }
    }
}
