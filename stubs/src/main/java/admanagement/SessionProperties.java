// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** How a session is set up: whether adverts are prefetched and tracked, and the timeouts (ms) of its requests. */
public class SessionProperties {
    public boolean prefetchEnabled;
    public boolean trackingEnabled;
    public int resourceTimeout = 5000;
    public int requestTimeout = 5000;
}
