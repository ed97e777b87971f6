package marketrules

import app.playback.MarketCode

/**
 * Whether a market-bound settings row is shown ([kind] 26: the download options row, built with the market and the
 * page's view model [owner]). No file of this slice holds kind 26's rule, so the row is shown.
 */
class MarketCondition(private val kind: Int, private val market: MarketCode?, private val owner: Any?) : () -> Boolean {
    override fun invoke(): Boolean = true
}
