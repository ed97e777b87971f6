package app.settings.media

import androidx.lifecycle.ViewModel
import se.tv4.shared.core.user.UserPreferences

/**
 * View model that saves the playback settings toggles (audio description, closed captions) into
 * the user's preferences; the savers (AudioDescriptionSaver, ClosedCaptionsSaver) run in its
 * viewModelScope, so a save still in flight is cancelled when this view model is cleared.
 */
class ToggleViewModel(val userPreferences: UserPreferences) : ViewModel()
