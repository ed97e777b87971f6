/*
 * Immutable value holder for a channel's record-and-watch flag, its playback value and its
 * timetable, compared and hashed field by field.
 */
package app.graphql;

import app.util.AppUtils;

public final class Channel2 {

    public final boolean recordAndWatch;
    public final TypedUnionValue playback;
    public final LogoMetadata programsTimetable;

    public Channel2(boolean recordAndWatch, TypedUnionValue typedUnionValue, LogoMetadata logoMetadata) {
        this.recordAndWatch = recordAndWatch;
        this.playback = typedUnionValue;
        this.programsTimetable = logoMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel2)) {
            return false;
        }
        // Fields are compared in declaration order: the primitive flag directly, and the two
        // objects through AppUtils.objectsEqual. The first mismatch returns false.
        Channel2 o = (Channel2) obj;
        if (this.recordAndWatch != o.recordAndWatch) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.playback, o.playback)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.programsTimetable, o.programsTimetable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean recordAndWatch = this.recordAndWatch;
        // The flag counts as 1 or 0, then each object is folded in after a multiply by 31. For
        // example, true with hashes 2 and 3 gives (1*31+2)*31+3 = 1026. Both objects are
        // dereferenced here, so hashCode needs them non-null.
        int result = recordAndWatch ? 1 : 0;
        return ((((result * 31) + this.playback.hashCode()) * 31) + this.programsTimetable.hashCode());
    }

    @Override
    public final String toString() {
        return "Channel(recordAndWatch=" + this.recordAndWatch + ", playback=" + this.playback + ", programsTimetable=" + this.programsTimetable + ')';
    }
}
