// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** The ad session of a live stream: its adverts come with the stream's timed metadata. */
public class SessionLive extends Session {
    public static final int DEFAULT_MODE = 0;
}
