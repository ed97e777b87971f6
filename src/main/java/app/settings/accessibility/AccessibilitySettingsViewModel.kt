package app.settings.accessibility

import androidx.lifecycle.ViewModel
import app.settings.media.ToggleViewModel

/**
 * View model of the accessibility settings screen. Its audio description and closed captions
 * toggles (ViewModelToggleListener) save through [repository], in that view model's scope.
 */
class AccessibilitySettingsViewModel(@JvmField val repository: ToggleViewModel) : ViewModel()
