// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** What a session init reports: the session (initialised or failed). */
public class SessionEvent {
    public final Object payload;

    public SessionEvent(Object payload) {
        this.payload = payload;
    }
}
