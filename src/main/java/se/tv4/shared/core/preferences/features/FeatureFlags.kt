package se.tv4.shared.core.preferences.features

import se.tv4.shared.core.preferences.ConfigRepository

/** Feature switches, read from the config cache ("feature_<name>"), off unless set. */
class FeatureFlags(private val configRepository: ConfigRepository) {
    fun isEnabled(name: String): Boolean = configRepository.getBoolean("feature_$name", false)
}
