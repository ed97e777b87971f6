package player

import kotlinx.coroutines.CoroutineScope
import se.tv4.shared.player.mobile.MobilePlayerActivity

/**
 * The mobile player activity's startup coroutine, launched on its lifecycle scope once the player fragment is
 * placed. What it runs is in no file of this slice (no line of the activity or its readers tells), so it runs
 * nothing; the activity's view model (kind 25 of viewmodels.ActivityViewModelInitializer, whose type no line names), which only this block could read, stays
 * unread.
 */
class StartupBlock(
    private val activity: MobilePlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
