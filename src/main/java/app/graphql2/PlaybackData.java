/*
 * Holds a __typename string together with a MediaTrack2 playback value. It compares and hashes
 * both fields, and its toString labels it Playback.
 */
package app.graphql2;

import app.util.AppUtils;
import helper.EnumHelper;

public final class PlaybackData {
    public final String typename;
    public final MediaTrack2 playback;

    public PlaybackData(String str, MediaTrack2 playbackData) {
        this.typename = str;
        this.playback = playbackData;
    }

    public final boolean equals(Object other) {
        if (!(this == other)) {
            if (!(other instanceof PlaybackData)) {
                return false;
            }
            PlaybackData playbackData = (PlaybackData) other;
            if (!AppUtils.objectsEqual(this.typename, playbackData.typename)) return false;
            // typename is compared first and then playback; for the same reference, the else
            // branch returns true without either test.
            if (!AppUtils.objectsEqual(this.playback, playbackData.playback)) return false;
            return true;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The hash is the playback hash plus 31 times the typename hash, which matches the two
        // fields that equals checks.
        return this.playback.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Playback(__typename=");
        sb.append(this.typename);
        sb.append(", playback=");
        // EnumHelper.appendObject completes the text from the playback value and the closing ")",
        // and its result is the returned string.
        return EnumHelper.appendObject(sb, this.playback, ")");
    }
}
