// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

import java.util.ArrayList;

/** One ad break of a session's timeline: where it starts (ms on the stream's timeline), how long it lasts, its adverts. */
public class AdBreak {
    public final long startMillis;
    public final int durationMillis;
    public final ArrayList<Advert> adverts;

    public AdBreak(long startMillis, int durationMillis, ArrayList<Advert> adverts) {
        this.startMillis = startMillis;
        this.durationMillis = durationMillis;
        this.adverts = adverts;
    }

    public long getStart() {
        return startMillis;
    }

    public long getDuration() {
        return durationMillis;
    }

    @Override
    public String toString() {
        return "AdBreak(start=" + startMillis + ", duration=" + durationMillis + ", adverts=" + adverts.size() + ")";
    }
}
