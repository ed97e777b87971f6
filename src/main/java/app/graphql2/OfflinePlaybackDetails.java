/*
 * Holds the type name, access-control string and audio-language list of playback details. The
 * adapter requires typename but lets accessControl and audioLanguages be null. Equality needs all
 * three fields equal, with lists compared element by element in order.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * The playback entitlement details of offline content: access control and audio languages.
 */
public final class OfflinePlaybackDetails {
    /**
     * Required by OfflinePlaybackDetailsAdapter: reading fails if the JSON lacks it.
     */
    public final String typename;
    public final String accessControl;
    /**
     * Stored without copying, so changes to the passed list show through and alter equals and
     * hashCode.
     */
    public final List<NameCode> audioLanguages;

    public OfflinePlaybackDetails(String typename, String accessControl, List<NameCode> audioLanguages) {
        this.typename = typename;
        this.accessControl = accessControl;
        this.audioLanguages = audioLanguages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflinePlaybackDetails)) return false;
        OfflinePlaybackDetails other = (OfflinePlaybackDetails) o;
        return Objects.equals(this.typename, other.typename)
                && Objects.equals(this.accessControl, other.accessControl)
                && Objects.equals(this.audioLanguages, other.audioLanguages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, accessControl, audioLanguages);
    }

    @Override
    public String toString() {
        return "OfflinePlaybackDetails(" + "typename=" + typename + ", " + "accessControl=" + accessControl + ", " + "audioLanguages=" + audioLanguages + ")";
    }
}
