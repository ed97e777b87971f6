/*
 * Forwards each profile action, including null, to the view model's handle along with the
 * completion callback.
 */
package app.profile

class ProfileActionLambda(
    private val kind: Int,
    private val onDone: () -> Unit,
    private val viewModel: ProfilesViewModel,
) : Function1<ProfileAction?, Unit> {
    override fun invoke(action: ProfileAction?) {
        viewModel.handle(action, onDone)
    }
}
