package se.dalnodex.common.providers

/**
 * Turns an image URL into one that serves the image at the given scale (for example through an
 * image proxy); the player's image loader downloads the transformed URL.
 */
interface ImageUrlTransformation {
    fun transformImageUrl(imageScale: ImageScale, url: String): String
}
