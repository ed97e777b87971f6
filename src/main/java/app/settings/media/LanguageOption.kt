package app.settings.media

/** One language a selector offers: its [code], as the user's preferences keep it, and its [label], as it is shown. */
data class LanguageOption(val code: String, val label: String)
