/*
 * Lists the blocked trick-play controls. Seeking counts as restricted only when both fast-forward
 * and rewind are blocked.
 */
package se.dalnodex.common

data class PlaybackRestrictions(
    val noFastForward: Boolean = false,
    val noPause: Boolean = false,
    val noRewind: Boolean = false
) {
    val anyRestrictionEnabled get() = noFastForward || noPause || noRewind
    val isSeekingRestricted get() = noFastForward && noRewind
}
