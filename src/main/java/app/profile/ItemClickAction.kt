/*
 * A click handler that passes the captured avatar to the captured callback; every mode does this.
 */
package app.profile

import profiles.Avatar

class ItemClickAction(
    private val item: Avatar,
    private val onClick: (Avatar) -> Unit,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> onClick(item)
            else -> onClick(item)
        }
    }
}
