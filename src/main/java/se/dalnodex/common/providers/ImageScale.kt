package se.dalnodex.common.providers

/**
 * The size, in pixels, an image is wanted at: the player's image loader asks the URL
 * transformation for a URL of this size (ImageProxyImageUrlTransformation rounds both to whole
 * pixels, e.g. 1280 x 720 for the still-watching background).
 */
data class ImageScale(val pxWidth: Float, val pxHeight: Float)
