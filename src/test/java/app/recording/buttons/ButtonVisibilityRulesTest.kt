/*
 * Builds EPG media, turns it into button data with toButtonData and shows it in a MediaKeys set up
 * with four standard kinds and one extra kind, then reads the visible buttons from its state
 * holder. Capabilities are built as one group whose entries each carry one client action on the
 * same media, or left null when no action is given. The tests vary login, the programme's end
 * time, the recording type and the offered actions.
 */
package app.recording.buttons

import app.model.CapabilityEntry
import app.model.CapabilityIcon
import app.model.ClientAction
import app.model.ContentType
import app.model.EmptyParcelable
import app.model.GroupCapability
import app.model.MutationCapabilityPayload
import app.model.SealedParcelable
import app.model.SingleRecordable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import programsheet.ExtraButtons
import programsheet.MediaKeys
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.androidtv.timeline.epg.repository.model.toButtonData

/**
 * The programme sheet's buttons (MediaKeys) through the first commit's visibility rules: a programme's capabilities
 * decide its record buttons, a logged-out user sees the login button and no record button, a programme without
 * capabilities falls back to its recording type and times, and custom kinds stay hidden.
 */
class ButtonVisibilityRulesTest {
    /**
     * ExtraButtons.EXTRA is among the kinds, yet no expected list contains it, so each test also
     * checks that it stays hidden.
     */
    private val kinds = listOf(
        StandardButtonKind.loggedOut, StandardButtonKind.recordSingle, StandardButtonKind.recordSeries,
        StandardButtonKind.recordSingleAndSeries, ExtraButtons.EXTRA,
    )
    /**
     * JUnit builds a new instance for each test, so now is taken once per test and every time in
     * that test shares this base.
     */
    private val now = System.currentTimeMillis()

    /**
     * Only the id and the recording type are set; every other field is empty, null or false.
     */
    private fun media(recordingsType: SealedParcelable) =
        EpgMedia("media-1", "", "", null, null, null, null, null, null, null, null, recordingsType, null, false)

    private fun offering(vararg actions: ClientAction) = listOf(
        GroupCapability(
            ArrayList(actions.map { CapabilityEntry(it, MutationCapabilityPayload("media-1", ContentType.MEDIA), CapabilityIcon("", ""), it.name) }),
            CapabilityIcon("", ""), "", "", "",
        ),
    )

    /**
     * The programme always starts one minute before now; login, end time and actions vary per
     * call.
     */
    private fun visible(loggedIn: Boolean, end: Long, recordingsType: SealedParcelable, vararg actions: ClientAction?): List<*> {
        val keys = MediaKeys(kinds)
        // No actions at all gives null capabilities and the fallback; a single null action passes
        // the emptiness check, filterNotNull then leaves nothing, and offering builds a group with
        // no entries, the empty offer.
        val capabilities = if (actions.isEmpty()) null else offering(*actions.filterNotNull().toTypedArray())
        keys.show(media(recordingsType).toButtonData(loggedIn, now - 60_000, end, null, false, null, capabilities))
        // The state is read right after show, so show is expected to have updated it by the time
        // it returns.
        return runBlocking { keys.stateHolder.value.visibleButtons }
    }

    @Test
    fun theCapabilitiesDecideTheRecordButtons() {
        val later = now + 3_600_000
        // The end is one hour (3,600,000 ms) ahead, so the programme has not ended and only the
        // offered actions decide.
        assertEquals(listOf(StandardButtonKind.recordSingle), visible(true, later, EmptyParcelable.INSTANCE, ClientAction.NPVR_RECORD_SINGLE))
        assertEquals(listOf(StandardButtonKind.recordSeries), visible(true, later, EmptyParcelable.INSTANCE, ClientAction.NPVR_RECORD_SERIES))
        assertEquals(
            listOf(StandardButtonKind.recordSingleAndSeries),
            visible(true, later, EmptyParcelable.INSTANCE, ClientAction.NPVR_RECORD_SINGLE, ClientAction.NPVR_RECORD_SERIES),
        )
        // An empty offer (capabilities present, no record action) shows none.
        assertEquals(emptyList<Any>(), visible(true, later, EmptyParcelable.INSTANCE, null))
    }

    @Test
    fun aLoggedOutUserSeesTheLoginButtonAndNoSingleRecording() {
        assertEquals(
            listOf(StandardButtonKind.loggedOut),
            visible(false, now + 3_600_000, EmptyParcelable.INSTANCE, ClientAction.NPVR_RECORD_SINGLE),
        )
    }

    @Test
    fun withoutCapabilitiesARecordableProgrammeIsRecordableUntilItsEnd() {
        // A recordable programme that started a minute ago and ends in an hour, with no
        // capabilities given.
        val recordable = SingleRecordable(now - 60_000, now + 3_600_000)
        assertEquals(listOf(StandardButtonKind.recordSingle), visible(true, now + 3_600_000, recordable))
        // The same recordable with an end one second before now is expected to show nothing, so
        // the end passed to toButtonData decides, not the recordable's own end an hour ahead.
        assertEquals(emptyList<Any>(), visible(true, now - 1_000, recordable))
    }
}
