// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** What the player reports to a session about its playback. */
public enum PlayerEvent {
    READY,
    START,
    PAUSE,
    RESUME,
    STALL,
    CONTINUE,
    STOP
}
