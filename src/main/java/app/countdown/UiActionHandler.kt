/*
 * Packs many small UI callbacks into one function object. A kind code picks the behaviour, and the
 * two captured values first and second are cast to whatever that kind expects. invoke dispatches
 * on kind and casts its argument p0 to the type that branch needs. Several kinds share openLink,
 * applySemantics and handleText, which dispatch on kind again to pick their own branch. Callers
 * must pair each kind with matching first, second and argument types, since a mismatch fails at a
 * cast.
 */
package app.countdown

import android.content.Context
import android.content.res.TypedArray
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.ItemSnapshotList
import apollo.adapter.ApiResponse
import app.avatar.Avatar
import app.banner.BannerTextProvider
import app.carousel.ComposePosterPanel
import app.carousel.ListItem
import app.carousel.PlayerItem
import app.common.Extensions
import app.content.ContentTypes
import download.Cancelled
import download.DownloadState
import app.epg.ui.ProgramIndexPredicate
import app.graphql.PosterItem
import app.graphql.PostersData
import app.grid.GridLayoutInfo
import app.grid.IndexedItem
import app.grid.ItemRef
import app.grid.LazyGridState
import app.layout.PositionedLayout
import app.model.AssetTrackingData
import app.model.ClientCapability
import app.model.ClientCapabilityType
import app.model.ContentItem
import app.model.PosterData
import app.model.PrimaryLabel
import app.model.SecondaryLabel
import app.model.UpsellSubscription
import app.navigation.content.NavigationDestinationMapper
import app.paging.EpisodeList
import app.panel.SortingState
import app.panel.poster.PosterListPanelData
import app.playback.DownloadConfig
import app.playback.Platform
import app.present.PresentValue
import app.profiles.ProfileResponse
import app.search.SearchPosterLaunch
import search.SearchUiState
import app.semantics.CollectionShape
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.session3.ProdLogoutContinuation
import app.settings.SettingsViewModel
import app.session3.StageLogoutContinuation
import app.time.TimeSelection
import epg.timeline.ui.TvGuideUiState
import epg.timeline.ui.TvGuideViewModel
import kotlinx.coroutines.launch
import profiles.ui.ProfilesViewModel
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.core.view.LabelView
import se.tv4.shared.mobile.offline.OfflineAssetsActivity
import se.tv4.shared.mobile.search.view.SearchActivity
import tracking.AssetTracker

/**
 * kind, first and second are fixed at construction, so one instance always runs the same branch
 * with the same captured values each time it is invoked as a callback.
 */
class UiActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Kinds 6 and 11 read panel tracking from first as PosterListPanelData or as a
     * ComposePosterPanel list item. Any other kind, which invoke sends here with 12, reads it from
     * first as ComposePosterPanel. Each branch records a panel click only when tracking is
     * non-null, but always passes the mapped destination to the callback in second, so navigation
     * happens even without tracking.
     */
    fun openLink(link: ContentItem) {
        when (kind) {
            6 -> {
                val tracking = (first as PosterListPanelData).tracking
                if (tracking != null) {
                    AssetTracker.trackPanelClick(tracking)
                }
                (second as (Any?) -> Any?).invoke(NavigationDestinationMapper.toDestination(link))
            }

            11 -> {
                val tracking = ((first as ListItem) as ComposePosterPanel).panel.tracking
                if (tracking != null) {
                    AssetTracker.trackPanelClick(tracking)
                }
                (second as (Any?) -> Any?).invoke(NavigationDestinationMapper.toDestination(link))
            }

            else -> {
                val tracking = (first as ComposePosterPanel).panel.tracking
                if (tracking != null) {
                    AssetTracker.trackPanelClick(tracking)
                }
                (second as (Any?) -> Any?).invoke(NavigationDestinationMapper.toDestination(link))
            }
        }
    }

    /**
     * For kind 2, a null count in first sets nothing at all. Otherwise a null description in
     * second becomes the empty string, and the collection shape gets 1 and the count. Other kinds,
     * sent here by invoke with 13, build a description from the PlayerItem in first.
     */
    fun applySemantics(receiver: SemanticsReceiver) {
        when (kind) {
            2 -> {
                val count = first as Int?
                if (count != null) {
                    val description = second as String?
                    SemanticsSetters.setDescription(receiver, description ?: "")
                    SemanticsSetters.setCollectionShape(receiver, CollectionShape(1, count))
                }
            }

            else -> {
                val item = first as PlayerItem
                // The four base parts keep the array non-empty, so a description is always set.
                // For title A, subtitle B, description C and progress 40, not live and with
                // neither label type, the result is "A . B . C . 40%".
                var parts = arrayOf(item.title, item.subtitle, item.description, "${item.progress}%")
                // Each extra part is a string resource read from the Context in second, appended
                // in the order live, primary label, secondary label.
                if (item.isLive) {
                    parts += (second as Context).getString(2132082695)
                }
                val state = item.labelState
                if (state is PrimaryLabel) {
                    parts += (second as Context).getString(2132082704)
                }
                if (state is SecondaryLabel) {
                    parts += (second as Context).getString(2132082696)
                }
                if (parts.isNotEmpty()) {
                    SemanticsSetters.setDescription(receiver, parts.toList().joinToString(" . "))
                }
            }
        }
    }

    /**
     * Kind 16 uses the second branch. It matches the text exactly against two values and launches
     * the matching logout continuation in the SettingsViewModel scope with the view's context. Any
     * other text does nothing.
     */
    fun handleText(text: String) {
        when (kind) {
            1 -> {
                // kind 1 forwards the text only while the new text is at most 4 characters
                // long.
                if (text.length <= 4) {
                    (second as (Any?) -> Any?).invoke(text)
                }
            }

            else -> {
                if (text == "Pilot") {
                    val viewModel = first as SettingsViewModel
                    val context = (second as ComposeView).context
                    viewModel.viewModelScope.launch(block = StageLogoutContinuation(viewModel, context, null))
                } else if (text == "Prod") {
                    val viewModel = first as SettingsViewModel
                    val context = (second as ComposeView).context
                    viewModel.viewModelScope.launch(block = ProdLogoutContinuation(viewModel, context, null))
                }
            }
        }
    }

    /**
     * Every branch returns Unit except kind 5, which returns a string, and kind 14, which returns
     * a list.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val array = p0 as TypedArray
                // Index 0 is read with 0 as its default, so a missing attribute falls to the else
                // drawable like any value other than 1 or 2.
                val style = array.getInt(0, 0)
                val drawable = when (style) {
                    1 -> 2131230894
                    2 -> 2131230897
                    else -> 2131230902
                }
                (first as LabelView).background = (second as Context).getDrawable(drawable)
                return Unit
            }

            1 -> {
                handleText(p0 as String)
                return Unit
            }

            2 -> {
                applySemantics(p0 as SemanticsReceiver)
                return Unit
            }

            3 -> {
                val event = p0 as Lifecycle.Event
                // Only ON_RESUME forwards the grid's currently visible items to the callback in
                // first; other lifecycle events are ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    (first as (Any?) -> Any?).invoke(
                        ((second as LazyGridState).layoutInfo as GridLayoutInfo).visibleItemsInfo
                    )
                }
                return Unit
            }

            4 -> {
                val visibleItems = p0 as List<ItemRef>
                val tracking = (first as SortingState).tracking
                // Without sorting tracking, nothing is reported. With it, each visible index is
                // looked up in the current paging snapshot. Indices past the snapshot, null
                // entries and posters without asset tracking are skipped, and the collected list
                // is reported even when it is empty.
                if (tracking != null) {
                    val episodes = second as EpisodeList
                    val trackedItems = ArrayList<AssetTrackingData>()
                    for (item in visibleItems) {
                        val snapshot = episodes.itemSnapshot.value as ItemSnapshotList<*>
                        val poster = snapshot.getOrNull((item as IndexedItem).index) as PosterData?
                        val assetTracking = poster?.assetTracking
                        if (assetTracking != null) {
                            trackedItems.add(assetTracking)
                        }
                    }
                    AssetTracker.trackImpressions(trackedItems, tracking)
                }
                return Unit
            }

            5 -> {
                val context = p0 as Context
                val string = when ((first as BannerTextProvider).platform) {
                    Platform.MOBILE -> {
                        val upsellSubscription = second as UpsellSubscription
                        // Only an upsell whose id equals that exact value gets the string
                        // formatted with its display name. Other mobile upsells, and every
                        // non-mobile platform, get fixed strings.
                        if (upsellSubscription.id == "SubscriptionProductSelection") {
                            context.getString(2132083319, upsellSubscription.displayName)
                        } else {
                            context.getString(2132083656)
                        }
                    }

                    else -> context.getString(2132083134)
                }
                return string
            }

            6 -> {
                openLink(p0 as ContentItem)
                return Unit
            }

            7 -> {
                val layout = p0 as PositionedLayout
                (first as MutableIntState).intValue = (layout.packedSize() and 0xffffffffL).toInt()
                (second as MutableIntState).intValue = (layout.packedSize() shr 32).toInt()
                return Unit
            }

            8 -> {
                // The callback in first receives the channel and the value of the time selection
                // in the State held by second, read at the moment of the call.
                val channel = p0 as UserChannel
                (first as (Any?, Any?) -> Any?).invoke(
                    channel,
                    ((second as State<*>).value as TimeSelection).value()
                )
                return Unit
            }

            9 -> {
                val program = p0 as EpgDatabaseProgram
                val viewModel = first as TvGuideViewModel
                // The index is that of the first channel key matching the program. When none
                // matches, no click is tracked, but the program still goes to the callback in
                // second.
                val index = Extensions.indexOfFirstMatch(
                    (viewModel.uiState.value as TvGuideUiState).channels.keys,
                    ProgramIndexPredicate(program, 1)
                )
                if (index != null) {
                    AssetTracker.trackAssetClick(
                        AssetTrackingData(program.channelId, index.toInt(), "", program.mediaId, null, 0, 34)
                    )
                }
                (second as (Any?) -> Any?).invoke(program)
                return Unit
            }

            10 -> {
                val data = p0 as OfflineData
                val mediaId = data.mediaId
                val type = ClientCapabilityType.DOWNLOAD
                val activity = first as OfflineAssetsActivity
                val text = activity.resources.getString(2132082931)
                val capabilities = listOf(ClientCapability(mediaId, type, text))
                // A Cancelled state stores a DownloadConfig in the state held by second. Any other
                // state, including no entry for this media id, opens the download actions directly
                // with the same single capability.
                if ((activity.viewModel.downloadStates[data.mediaId] as DownloadState?) is Cancelled) {
                    (second as MutableState<Any?>).value = DownloadConfig(
                        data.mediaId,
                        capabilities,
                        data.title,
                        ContentTypes.toMediaType(data.contentType)
                    )
                } else {
                    OfflineAssetsActivity.showDownloadActions(
                        activity,
                        data.mediaId,
                        null,
                        capabilities,
                        data.title,
                        ContentTypes.toMediaType(data.contentType)
                    )
                }
                return Unit
            }

            11 -> {
                openLink(p0 as ContentItem)
                return Unit
            }

            12 -> {
                openLink(p0 as ContentItem)
                return Unit
            }

            13 -> {
                applySemantics(p0 as SemanticsReceiver)
                return Unit
            }

            14 -> {
                val response = p0 as ApiResponse
                // A null response body or missing posters yields an empty list.
                val items = (response.data as PostersData?)?.posters?.items
                return if (items != null) {
                    val listName = first as String
                    val listId = second as String
                    // Tracking is attached only when the entry has a media id. It records the list
                    // name and id from first and second and the item's position, so the third item
                    // gets index 2.
                    items.mapIndexed { index, item ->
                        val entry = (item as PosterItem).entry
                        val mediaId = entry.media?.id
                        val tracking = if (mediaId != null) {
                            AssetTrackingData(entry.id, 0, listName, mediaId, listId, index, 2)
                        } else {
                            null
                        }
                        Extensions.toPosterData(entry, tracking)
                    }
                } else {
                    emptyList<Any?>()
                }
            }

            15 -> {
                val poster = p0 as PosterData
                val activity = first as SearchActivity
                val viewModel = activity.viewModel
                val originalSearchTerm = (second as SearchUiState).query.text
                val posterId = poster.id
                // The launch runs only when analytics are enabled; otherwise this kind does
                // nothing.
                if (viewModel.analytics.isEnabled()) {
                    viewModel.viewModelScope.launch(
                        block = SearchPosterLaunch(viewModel, posterId, originalSearchTerm, null)
                    )
                }
                return Unit
            }

            16 -> {
                handleText(p0 as String)
                return Unit
            }

            17 -> {
                // p0 is only cast, which fails for other types. The callback in first is given the
                // ProfileResponse captured in second.
                p0 as ProfileResponse
                (first as (Any?) -> Any?).invoke(second as ProfileResponse)
                return Unit
            }

            else -> {
                // Any kind outside 0 to 17 lands here. It selects the avatar, which may be null,
                // then dismisses the presented value in second.
                val avatar = p0 as Avatar?
                (first as ProfilesViewModel).selectAvatar(avatar)
                (second as PresentValue).dismiss()
                return Unit
            }
        }
    }
}
