package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The parameters of a TV program sheet: which program on which channel, the program's media id and
 * start time when known, the page the sheet is tracked under, and whether the program is locked
 * (the sheet then offers no playback). ModelCreator kind 11 reads it back; the start time travels
 * behind a presence flag.
 */
class ContentRef @JvmOverloads constructor(
    @JvmField val channelId: String,
    @JvmField val programId: String,
    @JvmField val mediaId: String? = null,
    @JvmField val startTimeValue: Long? = null,
    @JvmField val trackPageName: String? = null,
    @JvmField val isLocked: Boolean = false
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentRef) return false
        return channelId == other.channelId && programId == other.programId && mediaId == other.mediaId &&
            startTimeValue == other.startTimeValue && trackPageName == other.trackPageName && isLocked == other.isLocked
    }

    override fun hashCode(): Int {
        var h = channelId.hashCode()
        h = h * 31 + programId.hashCode()
        h = h * 31 + (mediaId?.hashCode() ?: 0)
        h = h * 31 + (startTimeValue?.hashCode() ?: 0)
        h = h * 31 + (trackPageName?.hashCode() ?: 0)
        return h * 31 + isLocked.hashCode()
    }

    override fun toString(): String =
        "ContentRef(channelId=$channelId, programId=$programId, mediaId=$mediaId, " +
            "startTime=$startTimeValue, trackPageName=$trackPageName, isLocked=$isLocked)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
        out.writeString(programId)
        out.writeString(mediaId)
        val start = startTimeValue
        if (start == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(start)
        }
        out.writeString(trackPageName)
        out.writeInt(if (isLocked) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ContentRef> = ModelCreator(11) as Parcelable.Creator<ContentRef>
    }
}
