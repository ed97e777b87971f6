/*
 * When invoked, asks the view model to clear the profile with the completion callback; mode makes
 * no difference.
 */
package app.profile

class ProfileClearAction(
    private val mode: Int,
    private val onDone: () -> Unit,
    private val viewModel: ProfilesViewModel,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.clearProfile(onDone)
            else -> viewModel.clearProfile(onDone)
        }
    }
}
