// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** A tracking beacon that could not be sent. */
public class TrackingError {
    public String adBreakIdentifier;
    public int errorCode;
    public String event;
    public String mediaIdentifier;
    public String trackingUrl;
    public String utcTimestamp;
}
