package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import epg.timeline.ui.ActiveProgramLoader
import epg.timeline.ui.ChannelIdSelector
import epg.timeline.ui.ChannelIdSelector2
import epg.timeline.ui.DatePickerItems
import epg.timeline.ui.GuideNavigation
import epg.timeline.ui.ProgramIdSelector
import epg.timeline.ui.ScrollToChannelAction
import epg.timeline.ui.TableauProgramItem
import epg.timeline.ui.TvGuideUiState
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.androidtv.timeline.epg.repository.util.EpgDateUtils
import theme.AppTheme

/**
 * The TV guide's composables (tvguide.TvGuideScreen draws the guide with [EpgContent]). The first commit's compiled
 * forms of this content (epg/timeline/ui: EpgRouteContent's call, EpgContentWrapper, ChannelRowContent,
 * ChannelRowItem, GuideLazyListBuilder, ProgramItemContent) call these composables with an explicit composer, which
 * Kotlin source can't, so they stay out and this is the built copy; it uses the guide's helpers that are built (the
 * scroll actions, the key selectors, the date pick and its item content DatePickerItems, whose one compiled call
 * goes through app.screens.ScreenComposables).
 */
object ViewUtils {

    /**
     * The guide of one day: the date picker over the day's channels side by side (one column a channel, a whole
     * column on a phone), each with its programmes. The guide scrolls to [channelId] when given; the channel in
     * front is reported to [onChannelSelected]; a picked day goes to [onDateSelected]; a channel's name opens the
     * channel ([onChannelOpen]), a programme its sheet ([onProgramClick]).
     */
    @Composable
    fun EpgContent(
        dateOptions: List<DatePickerOption>,
        epgState: TvGuideUiState,
        selectedDate: LocalDate,
        channelId: String?,
        onChannelSelected: (String) -> Unit,
        onDateSelected: (LocalDate) -> Unit,
        onChannelOpen: (UserChannel) -> Unit,
        onProgramClick: (EpgDatabaseProgram) -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        val entries = (epgState.epgData as Map<UserChannel, List<EpgDatabaseProgram>>).entries.toList()
        Column(Modifier.fillMaxSize().background(AppTheme.colors().backgroundPrimary)) {
            DatePicker(dateOptions, selectedDate) { option -> onDateSelected(option.value) }
            val listState = rememberLazyListState()
            LaunchedEffect(channelId, entries.size) {
                runAction(ScrollToChannelAction(channelId, epgState, listState), this)
            }
            val channelIndex = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex } }
            LaunchedEffect(channelIndex.value, epgState) {
                runAction(ChannelIdSelector(epgState, channelIndex, onChannelSelected, null), this)
            }
            // Compact windows show one channel, medium ones about two, expanded ones three.
            val width = LocalConfiguration.current.screenWidthDp
            val fraction = if (width < 600) 1.0f else if (width < 840) 0.45f else 0.3f
            LazyRow(state = listState, modifier = Modifier.fillMaxSize()) {
                items(entries.size, key = { index -> ChannelIdSelector2(index, entries[index]) }) { index ->
                    val entry = entries[index]
                    ChannelRow(entry.key, entry.value, onChannelOpen, onProgramClick, Modifier.fillParentMaxWidth(fraction))
                }
            }
        }
    }

    /** A channel's column: its name, then its programmes, scrolled to the one airing now. */
    @Composable
    fun ChannelRow(
        channel: UserChannel,
        programs: List<EpgDatabaseProgram>,
        onChannelOpen: (UserChannel) -> Unit,
        onProgramClick: (EpgDatabaseProgram) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val items = remember(programs) { programs.mapIndexed { index, program -> TableauProgramItem(program, index) } }
        val listState = rememberLazyListState()
        LaunchedEffect(items) { ActiveProgramLoader(mapOf(channel to items), listState, 0).load() }
        Column(modifier) {
            Text(
                text = channel.name ?: channel.id,
                color = AppTheme.colors().textPrimary,
                style = AppTheme.typography().headline,
                modifier = Modifier.fillMaxWidth().clickable { onChannelOpen(channel) }.padding(16.dp),
            )
            LazyColumn(state = listState) {
                items(
                    items.size,
                    key = { index -> ProgramIdSelector.instance(items[index]) },
                    contentType = { index -> GuideNavigation.NoOp(items[index]) },
                ) { index -> ProgramItem(items[index].epgDatabaseProgram, onProgramClick) }
            }
        }
    }

    /** A programme of the guide: its start time and title, marked while it airs; a click opens its sheet. */
    @Composable
    fun ProgramItem(program: EpgDatabaseProgram, onProgramClick: (EpgDatabaseProgram) -> Unit) {
        val colors = AppTheme.colors()
        val now = Instant.now().toEpochMilli()
        val live = now in program.startTime until program.endTime
        Row(
            Modifier.fillMaxWidth()
                .clickable { onProgramClick(program) }
                .background(if (live) colors.backgroundSurface else colors.backgroundPrimary)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(startTime(program), color = colors.textSecondary, style = AppTheme.typography().body, modifier = Modifier.width(64.dp))
            Text(program.title, color = colors.textPrimary, style = AppTheme.typography().body)
        }
    }

    /** The programme's start, hours and minutes in the guide's display zone. */
    fun startTime(program: EpgDatabaseProgram): String = clockTime(program.startTime)

    /** The programme's end, as [startTime]. */
    fun endTime(program: EpgDatabaseProgram): String = clockTime(program.endTime)

    private val clockFormat = DateTimeFormatter.ofPattern("HH:mm")

    /** [epochMillis] as hours and minutes in the guide's display zone (the sport schedule's times too). */
    fun clockTime(epochMillis: Long): String =
        Instant.ofEpochMilli(epochMillis).atZone(EpgDateUtils.INSTANCE.getDISPLAY_TIMEZONE()).format(clockFormat)

    /** The days to pick from; a picked day is centred in the row (DatePickerItems, DatePickerClickAction). */
    @Composable
    private fun DatePicker(options: List<DatePickerOption>, selectedDate: LocalDate, onSelect: (DatePickerOption) -> Unit) {
        val listState = rememberLazyListState(options.indexOfFirst { it.value == selectedDate }.coerceAtLeast(0))
        val scope = rememberCoroutineScope()
        val halfWidth = remember { mutableStateOf(0) }
        val selected = options.firstOrNull { it.value == selectedDate } ?: DatePickerOption(selectedDate, "")
        // Each day is drawn by the first commit's compiled item content (DatePickerItems: the day, its width, a
        // click that picks and centres it), a composable item in its compiled form.
        @Suppress("UNCHECKED_CAST")
        val itemContent = DatePickerItems(options, selected, onSelect, scope, listState, halfWidth) as Any as @Composable LazyItemScope.(Int) -> Unit
        LazyRow(state = listState, modifier = Modifier.fillMaxWidth().onSizeChanged { halfWidth.value = it.width / 2 }) {
            items(options.size, itemContent = itemContent)
        }
    }

    /** Runs one of the guide's compiled coroutine steps (a suspend lambda over the effect's scope). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runAction(action: Any, scope: CoroutineScope) {
        (action as suspend (CoroutineScope) -> Unit).invoke(scope)
    }
}
