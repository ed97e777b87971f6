/*
 * Pairs a requesting listener with the transformed image URL it awaits.
 */
package se.dalnodex.player.ui.components

data class ImageJob(val initiator: ImageLoader.OnImageLoadedListener, val imageUrl: String) {
    var worker = 0
}
