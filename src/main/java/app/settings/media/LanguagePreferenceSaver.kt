/*
 * Saves a chosen language option for spoken audio or subtitles, as picked by the captured type.
 * The option's code is stored in user preferences first, then its label is emitted on the matching
 * view model stream. A type that is neither changes nothing.
 */
package app.settings.media

data class LanguagePreferenceSaver (
    private val languageType: LanguageType,
    private val viewModel: ToggleViewModel,
    private val languageOption: LanguageOption) {

    suspend operator fun invoke() {
        val repository = viewModel.userPreferences

        if (languageType == LanguageType.SPOKEN) {
            repository.setPreferredAudioLanguage(languageOption.code)
            viewModel.preferredAudioLanguage.emit(languageOption.label)
        } else if (languageType == LanguageType.SUBTITLES) {
            repository.setPreferredSubtitlesLanguage(languageOption.code)
            viewModel.subtitleLanguage.emit(languageOption.label)
        }
    }
}
