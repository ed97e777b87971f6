// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.tickets;

import java.util.ArrayList;
import java.util.List;

import se.dalnodex.common.PlaybackRestrictions;
import se.dalnodex.common.stream.Stream;
import se.dalnodex.common.timeline.TimelineItem;
import se.dalnodex.common.tracking.TicketTracking;

/**
 * A playback ticket from the gateway: the stream to play (manifest, format, DRM), what kind of
 * playback it is (live, server-side stitched ads, broadcast), its timeline items (ad breaks, end
 * credits) and its tracking settings.
 */
public class Ticket {
    private Stream stream;
    private final List<Stream> streams = new ArrayList<>();
    private final TicketTracking tracking;
    private final List<TimelineItem> timelineItems = new ArrayList<>();
    private boolean live;
    private boolean stitched;
    private boolean broadcasting;
    private boolean playbackRestrictions;
    private boolean tunneling;

    /** A ticket without tracking settings: every statistics service stays off for it. */
    public Ticket(Stream stream) {
        this(stream, TicketTracking.NONE);
    }

    public Ticket(Stream stream, TicketTracking tracking) {
        this.stream = stream;
        this.streams.add(stream);
        this.tracking = tracking != null ? tracking : TicketTracking.NONE;
    }

    public TicketTracking getTracking() {
        return tracking;
    }

    public Stream getStream() {
        return stream;
    }

    /** The stream's timeline items in start order; empty when the stream has none. */
    public List<TimelineItem> getTimelineItems() {
        return timelineItems;
    }

    public boolean isLive() {
        return live;
    }

    /** Ads are stitched into the stream on the server (the stream's timeline carries them). */
    public boolean isStitched() {
        return stitched;
    }

    /** A channel that is also broadcast (a set-top box can tune it). */
    public boolean hasBroadcasting() {
        return broadcasting;
    }

    /** The ticket carries a stream to play over the network. */
    public boolean hasStreaming() {
        return stream != null;
    }

    /** Seeking and pausing are restricted (e.g. a live channel without timeshift). */
    public boolean hasPlaybackRestrictions() {
        return playbackRestrictions;
    }

    /** What the stream forbids the viewer: fast-forward, pause and rewind while restricted; null when it forbids nothing. */
    public PlaybackRestrictions getBasePlaybackRestrictions() {
        return playbackRestrictions ? new PlaybackRestrictions(true, true, true) : null;
    }

    public void enablePlaybackRestrictions() {
        playbackRestrictions = true;
    }

    public void disablePlaybackRestrictions() {
        playbackRestrictions = false;
    }

    /** Whether tunneled video playback is to be used for this stream. */
    public boolean enableTunneling() {
        return tunneling;
    }

    /** Sets what kind of playback the ticket is for (read from the gateway's answer). */
    public void setPlaybackKind(boolean live, boolean stitched, boolean broadcasting, boolean tunneling) {
        this.live = live;
        this.stitched = stitched;
        this.broadcasting = broadcasting;
        this.tunneling = tunneling;
    }

    /**
     * Adds a stream (e.g. the ad session's stream with its ads inserted) and makes it the one the
     * ticket plays.
     */
    public void addAndEnableStream(Stream stream) {
        streams.add(stream);
        this.stream = stream;
    }

    /** Makes the ticket play the stream it was issued with again (the one without inserted ads). */
    public void selectAdTypeNoneStream() {
        this.stream = streams.get(0);
    }
}
