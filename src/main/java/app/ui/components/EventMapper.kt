/*
 * Adapts values arriving from UI events, snapshots and navigation into calls on the one captured
 * callback, with switchIndex choosing the adaptation. Most indices cast the argument, optionally
 * map it, forward it and return Unit. Indices 0 and 1 return a new PackedPosition whose x has been
 * rewritten by the callback, 6 and 7 create or register snapshots under SnapshotGlobals.lock, and
 * 8 returns a mapped Throwable or null. dispatchPoster and onRouteChanged test switchIndex again,
 * so their special branches only match when reached from the same index.
 */
package app.ui.components

import android.os.Parcelable
import catalog.ContentDetails
import catalog.ContentLink
import catalog.PosterItem
import com.google.android.material.internal.j_2
import coordinates.Coords
import destinations.DestinationMapper
import guards.TypeGuards
import kotlin.jvm.internal.Lambda
import options.OptionItem
import prefetch.DetailsPrefetcher
import routes.ProfileScreens
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption
import se.tv4.shared.businessrules.model.offline.OfflineSeriesData
import se.tv4.shared.mobile.constant.NavigationDestination
import selection.PosterSelection
import snapshots.ChildSnapshot
import snapshots.IdSet
import snapshots.SnapshotGlobals
import snapshots.SnapshotHandle
import units.PackedPosition

class EventMapper(
    val switchIndex: Int,
    val callback: Function1<Any?, Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun dispatchPoster(posterData: PosterItem) {
        val empty = emptyList<Any?>()
        when (switchIndex) {
            // When details are present they go to the prefetcher first. After that, the mapped
            // destination of the poster's link is sent to the callback.
            14 -> {
                val details = posterData.details
                if (details != null) {
                    DetailsPrefetcher.prefetch(details)
                }
                callback(DestinationMapper.map(posterData.action.link))
            }

            20 -> {
                // A missing allowedTypes list is replaced by an empty list, so the selection never
                // carries null.
                callback(
                    PosterSelection(posterData.id, posterData.target, null, posterData.allowedTypes ?: empty, null),
                )
            }

            else -> {
                callback(
                    PosterSelection(posterData.id, posterData.target, null, posterData.allowedTypes ?: empty, null),
                )
            }
        }
    }

    fun onRouteChanged(route: String) {
        when (switchIndex) {
            // For index 10, only the two exact profile routes produce a callback and any other
            // route is dropped. Every other index forwards the route string unchanged.
            10 ->
                if (route == "/profiles") {
                    callback(ProfileScreens.list)
                } else if (route == "/profiles/info") {
                    callback(ProfileScreens.info)
                }

            else -> callback(route)
        }
    }

    /**
     * Only the x half (high 32 bits) passes through the callback, and the y half (low 32 bits) is
     * kept. With x = 100 and a callback that adds 8, the result packs (108, y).
     */
    fun applyOffset(offset: Long): Long =
        when (switchIndex) {
            0 ->
                Coords.of(
                    (callback((offset shr 32).toInt()) as Number).toInt(),
                    (offset and 0xFFFFFFFFL).toInt(),
                )

            else ->
                Coords.of(
                    (callback((offset shr 32).toInt()) as Number).toInt(),
                    (offset and 0xFFFFFFFFL).toInt(),
                )
        }

    override fun invoke(p1: Any?): Any? =
        when (switchIndex) {
            0 -> PackedPosition(applyOffset((p1 as PackedPosition).packedValue))

            1 -> PackedPosition(applyOffset((p1 as PackedPosition).packedValue))

            2 -> {
                val milliseconds = (p1 as Number).toLong()
                when (switchIndex) {
                    // With index 2 the value is forwarded unchanged.
                    2 -> callback(milliseconds)
                    else -> callback(milliseconds / 1000000L)
                }
            }

            3 -> {
                TypeGuards.requireType(p1)
                when (switchIndex) {
                    3 -> throw NullPointerException()
                    else -> throw NullPointerException()
                }
            }

            5 -> {
                val milliseconds = (p1 as Number).toLong()
                // The inner check tests for 2, so index 5 always takes the division. For example,
                // 3,000,000 becomes 3.
                when (switchIndex) {
                    2 -> callback(milliseconds)
                    else -> callback(milliseconds / 1000000L)
                }
            }

            6 -> {
                val invalid = p1 as IdSet
                // Ids are read and incremented under the shared lock, so concurrent callers never
                // receive the same id.
                val id =
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.nextId++
                    }
                ChildSnapshot(id, invalid, callback)
            }

            7 -> {
                val snapshot = callback(p1 as IdSet) as SnapshotHandle
                // The id of the snapshot returned by the callback is added to the open set under
                // the same lock used for allocating ids.
                synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.plusId(snapshot.id())
                }
                snapshot
            }

            8 -> {
                val t = p1 as Throwable
                // Any exception from the callback or from the cast is swallowed and yields null.
                runCatching {
                    val mapped = callback(t) as Throwable
                    // The mapped throwable is kept only if its message equals the original's
                    // message or equals the original's toString(). Otherwise the result is null.
                    if (t.message != mapped.message && mapped.message != t.toString()) {
                        null
                    } else {
                        mapped
                    }
                }.getOrNull()
            }

            9 -> {
                val details = p1 as ContentDetails
                callback(j_2.y(details))
                Unit
            }

            10 -> {
                onRouteChanged(p1 as String)
                Unit
            }

            11 -> {
                callback(p1 as Parcelable)
                Unit
            }

            12 -> {
                callback(p1 as NavigationDestination)
                Unit
            }

            13 -> {
                callback(p1 as NavigationDestination)
                Unit
            }

            14 -> {
                dispatchPoster(p1 as PosterItem)
                Unit
            }

            15 -> {
                callback(DestinationMapper.map(p1 as ContentLink))
                Unit
            }

            16 -> {
                callback(p1 as OptionItem)
                Unit
            }

            17 -> {
                onRouteChanged(p1 as String)
                Unit
            }

            18 -> {
                // Only the option's value is forwarded, not the option itself.
                callback((p1 as DatePickerOption).value)
                Unit
            }

            19 -> {
                callback(p1 as OfflineSeriesData)
                Unit
            }

            20 -> {
                dispatchPoster(p1 as PosterItem)
                Unit
            }

            else -> {
                dispatchPoster(p1 as PosterItem)
                Unit
            }
        }
}
