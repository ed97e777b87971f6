/*
 * Holds a boolean flag, a ProgramItems value and an app.graphql ChannelPlayback as one immutable
 * value compared field by field.
 */
package app.graphql2;


import app.graphql.ChannelPlayback;
/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RecordAndWatch {
    public final boolean recordAndWatch;
    public final ProgramItems programs;
    public final ChannelPlayback channelPlayback;

    public RecordAndWatch(boolean recordAndWatch, ProgramItems programs, ChannelPlayback channelPlayback) {
        this.recordAndWatch = recordAndWatch;
        this.programs = programs;
        this.channelPlayback = channelPlayback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordAndWatch)) return false;
        RecordAndWatch other = (RecordAndWatch) o;
        // The primitive flag is compared with ==, and the two references go through
        // Objects.equals, which counts two nulls as equal.
        return this.recordAndWatch == other.recordAndWatch
                && java.util.Objects.equals(this.programs, other.programs)
                && java.util.Objects.equals(this.channelPlayback, other.channelPlayback);
    }

    @Override
    public int hashCode() {
        // The flag is boxed, so false contributes 1237 and true 1231; with both references null
        // and the flag false the hash is (31+1237)*31*31 = 1218548.
        return java.util.Objects.hash(recordAndWatch, programs, channelPlayback);
    }

    @Override
    public String toString() {
        return "RecordAndWatch(" + "recordAndWatch=" + recordAndWatch + ", programs=" + programs + ", channelPlayback=" + channelPlayback + ")";
    }
}
