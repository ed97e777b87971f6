/*
 * Writes the captured enabled flag to the audio-description user preference when invoked.
 */
package app.settings.media

data class AudioDescriptionSaver (private val viewModel: ToggleViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        viewModel.userPreferences.setAudioDescriptionEnabled(enabled)
    }
}
