/*
 * Holds the same four playback strings as VideoPlayback (video id, id type, watch mode and access
 * control) in its own immutable type. The instanceof checks keep the two classes apart, so a
 * VideoPlaybackValue never equals a VideoPlayback.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class VideoPlaybackValue {
    public final String videoId;
    public final String videoIdType;
    public final String watchMode;
    public final String accessControl;

    public VideoPlaybackValue(String videoId, String videoIdType, String watchMode, String accessControl) {
        this.videoId = videoId;
        this.videoIdType = videoIdType;
        this.watchMode = watchMode;
        this.accessControl = accessControl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoPlaybackValue)) return false;
        VideoPlaybackValue other = (VideoPlaybackValue) o;
        // Null fields match only null fields.
        return java.util.Objects.equals(this.videoId, other.videoId)
                && java.util.Objects.equals(this.videoIdType, other.videoIdType)
                && java.util.Objects.equals(this.watchMode, other.watchMode)
                && java.util.Objects.equals(this.accessControl, other.accessControl);
    }

    @Override
    public int hashCode() {
        // Hashes the four fields in declaration order, the same fields equals compares, so equal
        // values share a hash.
        return java.util.Objects.hash(videoId, videoIdType, watchMode, accessControl);
    }

    @Override
    public String toString() {
        return "VideoPlaybackValue(" + "videoId=" + videoId + ", videoIdType=" + videoIdType + ", watchMode=" + watchMode + ", accessControl=" + accessControl + ")";
    }
}
