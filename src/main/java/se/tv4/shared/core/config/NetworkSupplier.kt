package se.tv4.shared.core.config

/** Whose network the device is on; EXTERNAL (another supplier's) until told otherwise. */
enum class NetworkSupplier {
    EXTERNAL,
}
