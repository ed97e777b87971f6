// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

/** Hears a session's ad events: ad break and advert start and end, and errors. */
public interface AnalyticEventObserver {
    void onAdvertBreakStart(AdBreak adBreak, Session session);

    void onAdvertBreakEnd(Session session);

    void onAdvertStart(Advert advert, Session session);

    void onAdvertEnd(Session session);

    void onAnalyticUpdate(Session session);

    void onEarlyReturn(AdBreak adBreak, Session session);

    void onSessionError(SessionError error, Session session);

    void onTrackingError(TrackingError error, Session session);

    void onTrackingEvent(String event, Session session);
}
