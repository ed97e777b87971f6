// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

import java.util.List;
import java.util.regex.Pattern;

/** The ad session of an on-demand stream: all its ad breaks are known when it starts. */
public class SessionVod extends Session {
    /** What a VOD session URL looks like. */
    public static final Pattern URL_PATTERN = Pattern.compile("^https?://\\S+$");

    /** The ad breaks of the stream's timeline (the same as adBreaks). */
    public final List<AdBreak> linearAdBreaks = adBreaks;
}
