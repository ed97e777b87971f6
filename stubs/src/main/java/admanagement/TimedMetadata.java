// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad metadata a live stream carries (ID3 YMID, YSEQ, YTYP, YDUR): the media, its segment
 * number of count, whether the segment starts, continues or ends the media, its length.
 */
public class TimedMetadata {
    public enum Type {
        START("S"),
        MID("M"),
        END("E");

        /** The types by their YTYP value. */
        public static final Map<String, Type> byValue = new HashMap<>();

        static {
            for (Type type : values()) byValue.put(type.value, type);
        }

        public final String value;

        Type(String value) {
            this.value = value;
        }
    }

    public final String mediaId;
    public final int segmentNumber;
    public final int segmentCount;
    public final Type type;
    public final int durationMs;
    public final long playheadMs;

    public TimedMetadata(String mediaId, int segmentNumber, int segmentCount, Type type, int durationMs, long playheadMs) {
        this.mediaId = mediaId;
        this.segmentNumber = segmentNumber;
        this.segmentCount = segmentCount;
        this.type = type;
        this.durationMs = durationMs;
        this.playheadMs = playheadMs;
    }
}
