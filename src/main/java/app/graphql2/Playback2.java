/*
 * Immutable value pairing a GraphQL __typename with a MediaTrack2 held in the field playback.
 */
package app.graphql2;

import app.util.AppUtils;
import helper.EnumHelper;

public final class Playback2 {

    public final String typename;
    public final MediaTrack2 playback;

    public Playback2(String typename, MediaTrack2 playback) {
        this.typename = typename;
        this.playback = playback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Playback2)) {
            return false;
        }

        Playback2 that = (Playback2) obj;

        if (!AppUtils.objectsEqual(typename, that.typename)
                || !AppUtils.objectsEqual(playback, that.playback)) {
            return false;
        }

        return true;
    }

    /**
     * The hash is 31 * typename hash + playback hash, so 2 and 9 give 71. Both fields must be
     * non-null, or NullPointerException is thrown.
     */
    @Override
    public final int hashCode() {
        int result = typename.hashCode();
        result = 31 * result + playback.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints Playback(__typename=..., playback=, then leaves the MediaTrack2 and the closing
        // bracket to EnumHelper.appendPlaybackField.
        return EnumHelper.appendPlaybackField(new StringBuilder("Playback(__typename=").append(typename).append(", playback="), playback, ")");
    }
}
