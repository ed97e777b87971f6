package app.transport

import app.carousel.ListItem
import app.graphql.TypedImage
import app.graphql.TypedItem
import app.media.util.Clock2
import app.miravex.SportDay
import app.miravex.SportEvent
import app.miravex.SportTableau
import app.model.AssetTrackingData
import app.model.NotPlayable
import app.result.Failure
import app.result.Success
import app.screens.ViewUtils
import headers.CarouselHeader
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.SportEventList
import model.SportFilter
import model.TypenameGroup

/**
 * R8-merged flow wrapper that maps each value of [source] (as ListFlow filters one); kind 2 is the sport schedule's
 * (schedule.fetch.ScheduleRepository.fetchItems, whose repository and requested date are [owner] and [argument]): the
 * SportEventList query's result becomes app.result.Success of the day's [SportTableau], or a Failure with the error's
 * message.
 */
class MappedStream(
    private val source: Flow<*>,
    private val owner: Any?,
    private val argument: Any?,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 2) { "no mapping known for kind $kind" }
        source.collect { value ->
            val result = value as Result<*>
            val data = result.getOrNull()
            collector.emit(
                if (data != null) Success(toSportTableau(data as SportEventList, argument as String, Clock2.now()))
                else Failure(result.exceptionOrNull()?.message ?: "no sport events for $argument")
            )
        }
    }

    companion object {
        /** The tracking page of the schedule's events. */
        const val PAGE_NAME = "sport-schedule"

        /**
         * The schedule of [date]: the days to page through (each date entry's title and "yyyy-MM-dd" date), the day's
         * sections as a header row followed by its events (an event is live when [now] lies between its start and
         * end, in epoch milliseconds; its start time is the clock time, as the guide shows times), and the day's
         * genres as filter rows (none selected).
         */
        fun toSportTableau(data: SportEventList, date: String, now: Long): SportTableau {
            val content = data.datesContent
            val days = content?.dates.orEmpty().map { entry ->
                val fields = (entry as TypenameGroup).group.fields
                SportDay(fields["title"] as String, fields["date"] as String)
            }
            val filters = content?.content?.genres.orEmpty().map { entry ->
                val fields = (entry as TypedItem).fragment.fields
                SportFilter((fields["count"] as Number).toInt(), fields["key"] as String, fields["genre"] as String, fields["title"] as String, false)
            }
            val rows = ArrayList<ListItem>()
            content?.content?.sections.orEmpty().forEachIndexed { sectionIndex, entry ->
                val fields = (entry as TypedImage).fragment.fields
                val sectionId = fields["id"] as String
                rows.add(CarouselHeader(sectionId, fields["title"] as String?, ""))
                (fields["events"] as List<*>?).orEmpty().forEachIndexed { position, item ->
                    val event = item as Map<*, *>
                    val id = event["id"] as String
                    val start = (event["start"] as Number?)?.toLong()
                    val end = (event["end"] as Number?)?.toLong()
                    rows.add(
                        SportEvent(
                            id, event["title"] as String?, event["league"] as String?, event["type"] as String?,
                            event["promoLabel"] as String? ?: "", (event["startTime"] as String?)?.let { ViewUtils.clockTime(Instant.parse(it).toEpochMilli()) },
                            start != null && end != null && now in start..end, NotPlayable("No player data found"),
                            AssetTrackingData(sectionId, sectionIndex, PAGE_NAME, id, null, position, 34),
                        )
                    )
                }
            }
            return SportTableau(days, rows, filters)
        }
    }
}
