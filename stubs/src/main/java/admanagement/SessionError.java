// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** Why a session failed. */
public enum SessionError {
    CONNECTION_ERROR,
    PARSING_ERROR,
    TIMEOUT
}
