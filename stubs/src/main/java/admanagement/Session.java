// Stand-in for the Yospace ad management SDK (server-side ad insertion: the ad session of a stream), which no public registry serves: only the members the app calls.
package admanagement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad session of one stream: its ad breaks on the stream's timeline and the URL to play (the
 * stream with the ads inserted). The player reports its playhead; when it enters or leaves an ad
 * break or an advert, the session tells its observers. A live session learns its adverts from the
 * stream's timed metadata instead.
 */
public class Session {
    public enum State {
        NOT_INITIALISED,
        INITIALISED,
        NO_ANALYTICS,
        FAILED,
        SHUT_DOWN
    }

    /** The observers a session reports to. */
    public static class EventDispatcher {
        public final List<AnalyticEventObserver> observers = new CopyOnWriteArrayList<>();
    }

    /** Where sessions are initialised (SessionInitTask). */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "yospace-session");
        thread.setDaemon(true);
        return thread;
    });

    public volatile State state = State.NOT_INITIALISED;
    public String playbackUrl;
    public final List<AdBreak> adBreaks = new ArrayList<>();
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final ParsingErrors parsingErrors = new ParsingErrors();
    private AdBreak currentAdBreak;
    private Advert currentAdvert;
    private boolean paused;

    public void addObserver(AnalyticEventObserver observer) {
        eventDispatcher.observers.add(observer);
    }

    public AdBreak getCurrentAdBreak() {
        return currentAdBreak;
    }

    public Advert getCurrentAdvert() {
        return currentAdvert;
    }

    /** The player's state at playheadMs: while it plays, the playhead moves the session along its breaks. */
    public void onPlayerEvent(PlayerEvent event, long playheadMs) {
        paused = event == PlayerEvent.PAUSE || event == PlayerEvent.STOP;
        if (!paused) {
            onPlayheadUpdate(playheadMs);
        }
    }

    /**
     * The playhead moved to playheadMs: an advert or ad break it left ends, one it entered starts
     * (observers read the ending one as current while they hear its end).
     */
    public synchronized void onPlayheadUpdate(long playheadMs) {
        if (state != State.INITIALISED) {
            return;
        }
        AdBreak adBreak = null;
        Advert advert = null;
        for (AdBreak candidate : adBreaks) {
            if (candidate.startMillis <= playheadMs && playheadMs < candidate.startMillis + candidate.durationMillis) {
                adBreak = candidate;
                for (Advert a : candidate.adverts) {
                    if (a.active && a.startMillis <= playheadMs && playheadMs < a.startMillis + a.getDuration()) {
                        advert = a;
                    }
                }
            }
        }
        if (currentAdvert != null && currentAdvert != advert) {
            endAdvert();
        }
        if (currentAdBreak != null && currentAdBreak != adBreak) {
            endAdBreak();
        }
        if (adBreak != null && currentAdBreak != adBreak) {
            currentAdBreak = adBreak;
            for (AnalyticEventObserver observer : eventDispatcher.observers) observer.onAdvertBreakStart(adBreak, this);
        }
        if (advert != null && currentAdvert != advert) {
            currentAdvert = advert;
            for (AnalyticEventObserver observer : eventDispatcher.observers) observer.onAdvertStart(advert, this);
        }
    }

    /**
     * Timed metadata of a live stream: a START segment of a media begins an advert (and an ad
     * break when none runs), an END segment ends it, and the last one ends the break.
     */
    public synchronized void onTimedMetadata(TimedMetadata metadata) {
        if (state != State.INITIALISED || metadata == null) {
            return;
        }
        if (metadata.type == TimedMetadata.Type.START && (currentAdvert == null || !currentAdvert.id.equals(metadata.mediaId))) {
            if (currentAdBreak == null) {
                ArrayList<Advert> adverts = new ArrayList<>();
                currentAdBreak = new AdBreak(metadata.playheadMs, metadata.durationMs, adverts);
                adBreaks.add(currentAdBreak);
                for (AnalyticEventObserver observer : eventDispatcher.observers) observer.onAdvertBreakStart(currentAdBreak, this);
            }
            currentAdvert = new Advert(metadata.mediaId, metadata.playheadMs, metadata.durationMs, null);
            currentAdBreak.adverts.add(currentAdvert);
            for (AnalyticEventObserver observer : eventDispatcher.observers) observer.onAdvertStart(currentAdvert, this);
        } else if (metadata.type == TimedMetadata.Type.END && currentAdvert != null) {
            endAdvert();
            if (metadata.segmentNumber >= metadata.segmentCount && currentAdBreak != null) {
                endAdBreak();
            }
        }
    }

    /** The current advert ends: observers hear it while it is still current, then it is none. */
    private void endAdvert() {
        for (AnalyticEventObserver observer : eventDispatcher.observers) observer.onAdvertEnd(this);
        currentAdvert = null;
    }

    /** The current ad break ends: observers hear it while it is still current, then it is none. */
    private void endAdBreak() {
        for (AnalyticEventObserver observer : eventDispatcher.observers) observer.onAdvertBreakEnd(this);
        currentAdBreak = null;
    }

    public void shutdown() {
        state = State.SHUT_DOWN;
        eventDispatcher.observers.clear();
    }
}
