package restart

import androidx.compose.runtime.Composer
import se.tv4.shared.mobile.base.view.ErrorView

/**
 * Restart lambda of a view's compose content: when the restart scope is invalidated, Compose calls it to run the
 * owner's Content again with the caller's changed flags (bit 0 set: forced). Kind 13 restarts ErrorView.Content.
 */
class RestartLambda(private val owner: Any, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            13 -> (owner as ErrorView).Content(composer, changed or 1)
            else -> throw IllegalStateException("no restart known for kind $kind")
        }
    }
}
