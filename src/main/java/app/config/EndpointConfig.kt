package app.config

/**
 * The image service endpoint: ImageLoader2 builds every image URL on it, passing the original
 * image address as its "source" query parameter (and "resize" for a sized request).
 */
class EndpointConfig(val imageServiceUrl: String)
