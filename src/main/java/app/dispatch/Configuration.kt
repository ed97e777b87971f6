package app.dispatch

/** The feedback SDK's configuration as far as the uuid handling reads it. */
open class Configuration(
    /** Prefix put before the C_UUID when its URL is stored; null when the configuration has none. */
    @JvmField var ocqCuuidUrlPrefix: String? = null,
)
