package app.recording;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;

/**
 * Parcelable facts about one programme for the recording screens: three strings, read back by
 * {@link TypedParcelCreator} (type 14) in the order writeToParcel writes them. No caller in the tree
 * reads the fields by name; the names follow that order (the programme, its channel, its title) and
 * each may be null.
 */
public final class ProgramInfo implements Parcelable {

    public static final Parcelable.Creator<ProgramInfo> CREATOR = new TypedParcelCreator(14);

    public final String programId;

    public final String channelId;

    public final String title;

    public ProgramInfo(String programId, String channelId, String title) {
        this.programId = programId;
        this.channelId = channelId;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgramInfo)) return false;
        ProgramInfo that = (ProgramInfo) other;
        return AppUtils.objectsEqual(programId, that.programId)
                && AppUtils.objectsEqual(channelId, that.channelId)
                && AppUtils.objectsEqual(title, that.title);
    }

    @Override
    public int hashCode() {
        int result = programId == null ? 0 : programId.hashCode();
        result = result * 31 + (channelId == null ? 0 : channelId.hashCode());
        return result * 31 + (title == null ? 0 : title.hashCode());
    }

    @Override
    public String toString() {
        return "ProgramInfo(programId=" + programId + ", channelId=" + channelId + ", title=" + title + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(programId);
        out.writeString(channelId);
        out.writeString(title);
    }
}
