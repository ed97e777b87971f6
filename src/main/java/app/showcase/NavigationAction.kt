/*
 * Turns a click on a showcase item into a navigation request, with four behaviours chosen by kind.
 * Each behaviour builds a destination from the item's link, recording settings and player data,
 * and hands it to onNavigate only when one could be built. Kind 0 delegates to
 * createShowcaseHolder and kind 1 handles channel links. Kind 2 asks toPlayerDestination with
 * true. Any other kind reports the interaction and maps the graph link.
 */
package app.showcase

import app.carousel.ShowCaseListItem
import app.logging.Logger
import app.model.ChannelEpgLink
import app.model.RecordableBase
import app.navigation.content.NavigationDestinationMapper
import app.player.ViewUtils
import kotlin.jvm.internal.Lambda
import se.tv4.shared.mobile.constant.NavigationDestination
import tracking.AssetTracker

class NavigationAction(panel: ShowCaseListItem, onNavigate: (Any?) -> Any?, kind: Int) : Lambda<Unit>(0), () -> Unit {

    val panel: ShowCaseListItem
    val kind: Int
    val onNavigate: (Any?) -> Any?

    init {
        this.panel = panel
        this.kind = kind
        this.onNavigate = onNavigate
    }

    /**
     * Every kind ends in invoke2, which switches on kind again.
     */
    override fun invoke() {
        when (this.kind) {
            0 -> this.invoke2()
            1 -> this.invoke2()
            2 -> this.invoke2()
            else -> this.invoke2()
        }
    }

    fun invoke2() {
        when (this.kind) {
            0 -> {
                createShowcaseHolder(panel, onNavigate).invoke()
            }
            // For a ChannelEpgLink, recordable plus record-and-watch gives a RecordAndWatchDialog
            // for the current program. Record-and-watch alone gives StartOver when the player data
            // allows it, otherwise Play at playerPosition. When neither holds, the result is
            // Channel. Missing player data leaves destination null.
            1 -> {
                val destination: NavigationDestination?
                val graphLink = panel.graphLink
                if (graphLink is ChannelEpgLink) {
                    val isRecordable = panel.recordingsType is RecordableBase
                    val isRecordAndWatch = panel.isRecordAndWatch
                    if (isRecordable && isRecordAndWatch) {
                        val programId: String? = panel.channelCurrentProgramId
                        // With a program id such as "p1", the dialog opens for that id. Without
                        // one, the title is logged and no navigation happens.
                        if (programId != null) {
                            destination = NavigationDestination.RecordAndWatchDialog(
                                programId,
                                panel.trackingPageName
                            )
                        } else {
                            destination = null
                            Logger.instance.d("Failed to get current program id for " + panel.title)
                        }
                    } else {
                        val playerData = panel.playerData
                        if (isRecordAndWatch) {
                            destination = if (playerData != null) {
                                if (ViewUtils.canStartOver(playerData)) {
                                    NavigationDestination.Player.StartOver(playerData, panel.trackingPageName, 1)
                                } else {
                                    NavigationDestination.Player.Play(
                                        playerData,
                                        panel.trackingPageName,
                                        panel.playerPosition
                                    )
                                }
                            } else {
                                null
                            }
                        } else if (playerData != null) {
                            destination = NavigationDestination.Player.Channel(
                                playerData,
                                panel.trackingPageName
                            )
                        } else {
                            destination = null
                        }
                    }
                } else {
                    // Links that are not a ChannelEpgLink, including a null graphLink, go through
                    // toPlayerDestination with false.
                    destination = toPlayerDestination(panel, false)
                }

                if (destination != null) {
                    onNavigate.invoke(destination)
                }
            }
            2 -> {
                val destination3: NavigationDestination.Player? = toPlayerDestination(panel, true)
                if (destination3 != null) {
                    onNavigate.invoke(destination3)
                }
            }
            else -> {
                // The interaction is reported before the link is checked, so it is recorded even
                // when no destination follows.
                AssetTracker.reportAssetInteraction(panel.trackingData)
                val graphLink2 = panel.graphLink
                if (graphLink2 != null) {
                    val navigationDestination = NavigationDestinationMapper.toNavigationDestination(graphLink2)
                    if (navigationDestination != null) {
                        onNavigate.invoke(navigationDestination)
                    }
                }
            }
        }
    }
}
