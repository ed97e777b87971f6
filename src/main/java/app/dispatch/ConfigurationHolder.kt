package app.dispatch

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the feedback SDK's current configuration; null until one is loaded. */
class ConfigurationHolder {
    @JvmField
    val state: MutableStateFlow<Configuration?> = MutableStateFlow(null)
}
