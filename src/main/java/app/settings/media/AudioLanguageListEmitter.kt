/*
 * When invoked, asks the view model for the spoken-language options and emits that list on its
 * audioLanguageOptions stream.
 */
package app.settings.media

data class AudioLanguageListEmitter (private val viewModel: ToggleViewModel) {
    suspend operator fun invoke() {
        val defaultOptionsList = viewModel.getLanguageOptionsList(LanguageType.SPOKEN)
        viewModel.audioLanguageOptions.emit(defaultOptionsList)
    }
}
