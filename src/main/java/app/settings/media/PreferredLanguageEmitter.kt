/*
 * Reads the stored preferred language code for subtitles or spoken audio, turns it into a display
 * label and emits it on the matching view model stream. Known codes map to localized string
 * resources, and any other code is emitted unchanged as its own label. A null result from the
 * repository skips the emit entirely.
 */
package app.settings.media

import android.content.res.Resources
import locale.LocaleHelper
import se.fennerel.teliaplay.mobile.R

data class PreferredLanguageEmitter (
    private val viewModel: ToggleViewModel,
    private val languageType: LanguageType,
    private val resources: Resources) {

    suspend operator fun invoke() {
        val repository = viewModel.userPreferences
        // the lookup result is not used; "sv" is the fallback passed below
        LocaleHelper.getDefaultLocale()

        if (languageType == LanguageType.SUBTITLES) {
            repository.getPreferredSubtitlesLanguage("sv")?.let {
                // Only the subtitle branch maps an empty stored code to a label: "" becomes
                // R.string.NO_SUBTITLES here, while the audio branch below would emit ""
                // unchanged.
                val language = if (it == "sv") resources.getString(R.string.SWEDISH)
                else if (it == "da") resources.getString(R.string.DANISH)
                else if (it == "fi") resources.getString(R.string.FINNISH)
                else if (it == "en") resources.getString(R.string.ENGLISH)
                else if (it == "lt") resources.getString(R.string.LITHUANIAN)
                else if (it == "no") resources.getString(R.string.NORWEGIAN)
                else if (it == "") resources.getString(R.string.NO_SUBTITLES)
                else it

                viewModel.subtitleLanguage.emit(language)
            }
        } else if (languageType == LanguageType.SPOKEN) {
            repository.getPreferredAudioLanguage("sv")?.let {
                val language = if (it == "sv") resources.getString(R.string.SWEDISH)
                else if (it == "da") resources.getString(R.string.DANISH)
                else if (it == "fi") resources.getString(R.string.FINNISH)
                else if (it == "en") resources.getString(R.string.ENGLISH)
                else if (it == "lt") resources.getString(R.string.LITHUANIAN)
                else if (it == "no") resources.getString(R.string.NORWEGIAN)
                else it

                viewModel.preferredAudioLanguage.emit(language)
            }
        }
    }
}
