package app.settings.media

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.core.user.UserPreferences

/**
 * View model of the playback settings kept in the user's preferences: the accessibility toggles (audio description,
 * closed captions; AudioDescriptionSaver, ClosedCaptionsSaver) and the preferred spoken and subtitle languages. The
 * savers and emitters run in its viewModelScope, so a save still in flight is cancelled when this view model is
 * cleared.
 *
 * [preferredAudioLanguage] and [subtitleLanguage] carry the label of the chosen language (PreferredLanguageEmitter
 * reads it from the preferences, LanguagePreferenceSaver gives the one picked), the latest kept for new collectors:
 * the language screen's rows and the selectors show them. [stateHandle] carries the options a selector lists.
 */
class ToggleViewModel(val userPreferences: UserPreferences, private val context: Context) : ViewModel() {
    val preferredAudioLanguage = MutableSharedFlow<String>(replay = 1)
    val subtitleLanguage = MutableSharedFlow<String>(replay = 1)
    val stateHandle = MutableStateFlow<List<LanguageOption>>(emptyList())
    /** The spoken language's options, as AudioLanguageListEmitter emits them. */
    val audioLanguageOptions = MutableSharedFlow<List<LanguageOption>>(replay = 1)

    /**
     * The languages a [type] selector offers, the ones PreferredLanguageEmitter names (its codes and labels); the
     * subtitles also offer none (the empty code).
     */
    fun getLanguageOptionsList(type: LanguageType): List<LanguageOption> {
        val languages = listOf(
            LanguageOption("sv", context.getString(R.string.SWEDISH)),
            LanguageOption("da", context.getString(R.string.DANISH)),
            LanguageOption("fi", context.getString(R.string.FINNISH)),
            LanguageOption("en", context.getString(R.string.ENGLISH)),
            LanguageOption("lt", context.getString(R.string.LITHUANIAN)),
            LanguageOption("no", context.getString(R.string.NORWEGIAN)),
        )
        return if (type == LanguageType.SUBTITLES) languages + LanguageOption("", context.getString(R.string.NO_SUBTITLES)) else languages
    }

    /** The label a row shows for [language] (an option's code or label); a language no option has shows as it is. */
    fun getLabel(language: String?, type: LanguageType): String? =
        getLanguageOptionsList(type).firstOrNull { it.code == language || it.label == language }?.label ?: language
}
