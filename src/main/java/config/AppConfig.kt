package config

/** Build-time settings of the app (the kids host reads them). */
class AppConfig(val applicationId: String, val isKidsModeSupported: Boolean = true)
