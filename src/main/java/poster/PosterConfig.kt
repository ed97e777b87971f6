package poster

/** The duration rules of the detail page's availability texts. */
object PosterConfig {
    /** A duration until a moment already past counts as none left: never negative. */
    @JvmStatic
    fun normalizeDuration(millis: Long): Long = millis.coerceAtLeast(0L)
}
