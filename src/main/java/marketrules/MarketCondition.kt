package marketrules

import app.playback.MarketCode

/**
 * Whether a market-bound settings row is shown ([kind] 26: the download options row): it shows in the Nordic
 * markets the app serves downloads in (SE, FI, NO). [owner] is the page's view model the rule was made for.
 */
class MarketCondition(private val kind: Int, private val market: MarketCode?, private val owner: Any?) : () -> Boolean {
    override fun invoke(): Boolean =
        market == MarketCode.SE || market == MarketCode.FI || market == MarketCode.NO
}
