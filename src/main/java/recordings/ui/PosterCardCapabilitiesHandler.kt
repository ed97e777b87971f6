/*
 * Dispatches a poster card's capability action by its runtime type. Recent-search client
 * capabilities call into the RecentSearchExtra, and links and play metadata go to LinkNavigator.
 * Single or grouped capability entries go to the presenter view model with the dialog skipped. The
 * Boolean result tells the caller whether a recent search was removed. A companion helper turns an
 * action Result into a long toast when it carries a message.
 */
package recordings.ui

import android.content.Context
import android.widget.Toast
import app.model.ClientCapability
import app.model.ClientCapabilityType
import app.model.ActionMetadata
import app.model.CapabilityEntry
import app.model.GroupCapability
import app.model.LinkCapability
import app.model.Play
import app.schedule.ScheduleResponseHolder
import app.ui.LinkNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.tv4.shared.recordings.businessrules.RecordingResultException

class PosterCardCapabilitiesHandler : KoinComponent {

    /**
     * Resolved lazily from Koin on first use, like the view model below.
     */
    private val linkNavigator: LinkNavigator by inject()

    private val capabilitiesActionPresenterViewModel: CapabilitiesActionPresenterViewModel by inject()

    /**
     * Returns true only from the two recent-search removal branches; every other handled or
     * unmatched capability returns false.
     */
    suspend fun handleAction(capabilityAction: CapabilityAction, context: Context): Boolean {
        when (val capability = capabilityAction.capability) {
            is ClientCapability -> {
                when (capability.clientCapabilityType) {
                    ClientCapabilityType.REMOVE_ALL_RECENT_SEARCH_ITEMS -> {
                        // If extra is null or not a RecentSearchExtra, checkNotNull throws
                        // IllegalStateException with MISSING_EXTRA.
                        checkNotNull(capabilityAction.extra as? RecentSearchExtra) {
                            MISSING_EXTRA
                        }.onRemoveAllRecentSearchItems()
                        return true
                    }
                    ClientCapabilityType.REMOVE_RECENT_SEARCH_ITEM -> {
                        checkNotNull(capabilityAction.extra as? RecentSearchExtra) {
                            MISSING_EXTRA
                        }.onRemoveRecentSearchItem()
                        return true
                    }
                    else -> TODO("Not implemented yet")
                }
            }
            is LinkCapability -> {
                linkNavigator.navigateToLink(capability.link, context)
            }
            is GroupCapability -> {
                // Each entry of the group is requested separately and in order, every one with
                // skipDialog true.
                capability.capabilityGroup.forEach { capabilityEntry ->
                    capabilitiesActionPresenterViewModel.onSingleActionRequested(
                        capabilityEntry = capabilityEntry,
                        entityType = EntityType.PosterCard,
                        skipDialog = true,
                    )
                }
            }

            is ActionMetadata -> linkNavigator.navigateToLink(Play(capability.id), context)
            is CapabilityEntry -> capabilitiesActionPresenterViewModel.onSingleActionRequested(
                capabilityEntry = capability,
                entityType = EntityType.PosterCard,
                skipDialog = true,
            )
            else -> {
                return false
            }
        }
        return false
    }

    companion object {

        private const val MISSING_EXTRA =
            "No delete recent search extra passed toPosterCardCapabilitiesHandler.handlePosterDataCardLongPress"

        /**
         * Only two outcomes show a toast. One is a failure whose exception is a
         * RecordingResultException with a non-null message. The other is a success whose value is
         * a ScheduleResponseHolder with a non-null scheduleResponse message. Anything else stays
         * silent.
         */
        fun showResultToast(context: Context, actionResult: Result<*>) {
            when {
                actionResult.isFailure -> {
                    val throwable = actionResult.exceptionOrNull()
                    if (throwable is RecordingResultException) {
                        throwable.message?.let {
                            Toast.makeText(
                                context,
                                it,
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
                actionResult.isSuccess -> {
                    (actionResult.getOrNull() as? ScheduleResponseHolder)?.scheduleResponse?.message?.let {
                        Toast.makeText(
                            context,
                            it,
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }
            }
        }
    }
}
