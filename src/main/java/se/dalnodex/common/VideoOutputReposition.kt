package se.dalnodex.common

/**
 * Where an overlay (still-watching, zap confirmation, the end-of-content dialog) asks the player to
 * move its video output: its scale, size (ViewGroup.LayoutParams values allowed), rotation and
 * margin in px, whether to animate and whether to keep the aspect ratio. The player views and the
 * presenter only pass it on.
 */
data class VideoOutputReposition(
    val scale: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val rotateDegrees: Int = 0,
    val margin: Int = 0,
    val animate: Boolean = true,
    val keepAspectRatio: Boolean = true,
)
