/*
 * On a click, passes the season to onSelect. Both kind branches make the same call, so kind does
 * not change the result.
 */
package app.details

import app.model.Season

/** Click handler that passes [item] to [onSelect]. */
class ItemClickAction(
    private val onSelect: (Season) -> Unit,
    private val item: Season,
    private val kind: Int,
) {
    operator fun invoke() {
        when (kind) {
            0 -> {
                onSelect(item)
            }
            else -> {
                onSelect(item)
            }
        }
    }
}
