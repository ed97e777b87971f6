/*
 * Writes each value with its own writeToParcel, rewinds and reads it with the CREATOR passed in,
 * then checks equality and that the read consumed every byte. It covers recording types holding
 * nulls and booleans, a singleton that has to come back as the same instance, an action whose
 * optional int and nested query are either absent or present, and a hand-written status parcel
 * with an enum name the creator must reject.
 */
package app.panel.poster

import android.os.Parcel
import android.os.Parcelable
import app.assets.AssetAction
import app.content.model.RecordingStatus
import app.recording.Availability
import app.recording.Configuration2
import app.recording.ProgramInfo
import app.recording.RecordingStatusInfo
import app.searchquery.SearchQuery
import app.types.EmptyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared TypedParcelCreator reads each type back in the order its writeToParcel writes it. */
@RunWith(RobolectricTestRunner::class)
class TypedParcelCreatorTest {

    /**
     * Unlike readParcelable this writes no class-name header and calls the given creator directly,
     * so the test decides which creator reads the bytes.
     */
    private fun roundTrip(value: Parcelable, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val back = creator.createFromParcel(parcel)
            assertEquals("whole parcel consumed", parcel.dataSize(), parcel.dataPosition())
            return back
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun recordingTypesReadBackInTheOrderTheyWrite() {
        val availability = Availability(true, false, 90_000L, "until tomorrow")
        val configuration = Configuration2(1_700_000_000_000L, true, false, true)
        val status = RecordingStatusInfo(RecordingStatus.SCHEDULED, null)
        val program = ProgramInfo("p1", null, "News")
        assertEquals(availability, roundTrip(availability, Availability.CREATOR))
        assertEquals(configuration, roundTrip(configuration, Configuration2.CREATOR))
        assertEquals(status, roundTrip(status, RecordingStatusInfo.CREATOR))
        assertEquals(program, roundTrip(program, ProgramInfo.CREATOR))
        // assertSame rather than assertEquals: the creator is expected to hand back the shared
        // INSTANCE, not a new object.
        assertSame(EmptyType.INSTANCE, roundTrip(EmptyType.INSTANCE, EmptyType.CREATOR))
    }

    @Test
    fun optionalIntAndNestedParcelableKeepTheirPresence() {
        val absent = AssetAction("a", null, true, null)
        // The present case uses 0, so a present zero is told apart from an absent value.
        val present = AssetAction("b", 0, false, SearchQuery("q"))
        assertEquals(absent, roundTrip(absent, AssetAction.CREATOR))
        assertEquals(present, roundTrip(present, AssetAction.CREATOR))
    }

    @Test
    fun aStatusNameTheEnumDoesNotKnowIsRejected() {
        val parcel = Parcel.obtain()
        try {
            // The status name goes first and the id after, in the order the creator is expected to
            // read them; DELETED is expected to be missing from RecordingStatus.
            parcel.writeString("DELETED")
            parcel.writeString("r1")
            parcel.setDataPosition(0)
            assertThrows(IllegalArgumentException::class.java) { RecordingStatusInfo.CREATOR.createFromParcel(parcel) }
        } finally {
            parcel.recycle()
        }
    }
}
