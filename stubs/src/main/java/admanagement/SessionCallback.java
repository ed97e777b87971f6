// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** Hears the end of a session's initialisation. */
public interface SessionCallback {
    void onSessionResult(SessionEvent event);
}
