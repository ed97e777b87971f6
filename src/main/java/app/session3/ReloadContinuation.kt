/*
 * Calls checkForUpdates on the view model's update check repository.
 */
package app.session3

suspend fun SettingsViewModel.reload() {
    updateCheckRepository.checkForUpdates()
}
