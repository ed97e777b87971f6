package app.recording;

import android.os.Parcel;
import android.os.Parcelable;

import app.content.model.RecordingStatus;
import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;

/**
 * Parcelable recording state of one programme: its {@link RecordingStatus} (required; it travels as
 * the constant's name, read back by {@link TypedParcelCreator} type 15 through
 * app.enums.EnumHelper.valueOfName) and the id of the recording it belongs to, if any.
 */
public final class RecordingStatusInfo implements Parcelable {

    public static final Parcelable.Creator<RecordingStatusInfo> CREATOR = new TypedParcelCreator(15);

    public final RecordingStatus status;

    public final String recordingId;

    public RecordingStatusInfo(RecordingStatus status, String recordingId) {
        AppUtils.checkParameterNotNull(status, "status");
        this.status = status;
        this.recordingId = recordingId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingStatusInfo)) return false;
        RecordingStatusInfo that = (RecordingStatusInfo) other;
        return status == that.status && AppUtils.objectsEqual(recordingId, that.recordingId);
    }

    @Override
    public int hashCode() {
        return status.hashCode() * 31 + (recordingId == null ? 0 : recordingId.hashCode());
    }

    @Override
    public String toString() {
        return "RecordingStatusInfo(status=" + status + ", recordingId=" + recordingId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(status.name());
        out.writeString(recordingId);
    }
}
