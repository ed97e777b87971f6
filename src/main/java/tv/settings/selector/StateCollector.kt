/*
 * Collects the toggle view model's state flow into a selector collector tagged 1.
 */
package tv.settings.selector

suspend fun StateCollector(viewModel: SettingsViewModel) {

    val stateHandle = viewModel.toggleViewModel.stateHandle

    stateHandle.collect(SettingsSelectorCollector(viewModel, 1))
}
