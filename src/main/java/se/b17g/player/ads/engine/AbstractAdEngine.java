/*
 * Base for ad engines: it listens to the content player as a Player.Listener, turns timeline ad
 * items into an ExoPlayer AdPlaybackState, and reports the current ad position. Callers attach a
 * player with setAdEnginePlayer, which moves the listener registration, then call setBreaks to
 * rebuild adPlaybackState; startEngine only keeps the configuration. stopEngine, hasAds and the
 * net and gross position methods of AdEngine are left to subclasses, which also own the protected
 * ad index fields.
 */
package se.b17g.player.ads.engine;

import se.dalnodex.player.configuration.PlayerConfiguration;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import android.net.Uri;

import com.google.android.exoplayer2.Player;

import controller.AdPlayerController;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.b17g.player.drm.base.OttPlayer;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.common.timeline.TimelineItem;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Ad engines needs to implement this and register to the player that is causing the
 * playback positions to change.
 *
 */
public abstract class AbstractAdEngine implements Player.Listener, AdEngine {

    /**
     * Set only through setAdEnginePlayer, which expects an AdPlayerController whose player field
     * is an OttPlayer.
     */
    protected AdEnginePlayer adEnginePlayer;
    protected PlayerConfiguration playerConfiguration;

    /**
     * Current ad position, only reported while an ad is playing.
     */
    protected int currentGroupIndex = -1;
    protected int currentAdIndex = -1;
    protected boolean isPlayingAd = false;

    /**
     * Replaced as a whole by each setBreaks call that gets a non-empty list.
     */
    protected AdPlaybackState adPlaybackState;

    /**
     * Starts from AdPlaybackState.NONE so the state is never null before setBreaks runs.
     */
    public AbstractAdEngine() {
        adPlaybackState = AdPlaybackState.NONE;
    }

    /**
     * Both index getters return -1 whenever isPlayingAd is false, whatever values the index fields
     * still hold.
     */
    @Override
    public int getCurrentAdGroupIndex() {
        return isPlayingAd ? currentGroupIndex : -1;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return isPlayingAd ? currentAdIndex : -1;
    }

    @Override
    public void setAdEnginePlayer(AdEnginePlayer contentPlayer) {
        // Detaches from the previous player first so its events stop reaching this engine; the new
        // player must be non-null and an AdPlayerController, or the casts below fail.
        if (adEnginePlayer != null)
            ((OttPlayer) ((AdPlayerController) adEnginePlayer).player).removeListener(this);

        this.adEnginePlayer = contentPlayer;
        ((OttPlayer) ((AdPlayerController) adEnginePlayer).player).addListener(this);
    }

    @Override
    public void setBreaks(List<TimelineItem> breaks) {
        // A null or empty list leaves adPlaybackState untouched; a list with no AD items still
        // goes on and yields a state with zero ad groups.
        if (breaks == null || breaks != null && breaks.size() <= 0)
            return;

        List<Long> breaksFromPositions = new ArrayList<>();
        for (int i = 0; i < breaks.size(); i++) {
            if (breaks.get(i).itemType() == TimelineItem.ItemType.AD) {
                breaksFromPositions.add(breaks.get(i).startMs());
            }
        }

        long[] adBreakPositions = new long[breaksFromPositions.size()];
        for (int i = 0; i < breaksFromPositions.size(); i++) {
            // Timeline start times are milliseconds and AdPlaybackState group times are
            // microseconds, so an AD item at 90000 ms becomes 90000000.
            Array.set(adBreakPositions, i, breaksFromPositions.get(i) * 1000L);
        }

        AdPlaybackState.AdGroup[] adGroups = new AdPlaybackState.AdGroup[adBreakPositions.length];
        for (int i = 0; i < adBreakPositions.length; i++) {
            adGroups[i] = new AdPlaybackState.AdGroup(adBreakPositions[i]);
        }
        adPlaybackState = new AdPlaybackState("adsId", adBreakPositions);
        for (int i = 0; i < breaksFromPositions.size(); i++) {
            // Each pass starts from the state written back by the previous pass, so the per-group
            // changes build up across the loop.
            AdPlaybackState state = adPlaybackState;

            // Each ad group holds a single ad
            int groupIndex = i - state.removedAdGroupCount;
            // withAdCount(i, 1) is applied only when the group's count is not already 1, giving
            // every group exactly one ad.
            if (state.getAdGroup(i).count != 1) {
                state = state.withAdCount(i, 1);
            }

            int playedGroupIndex = i - state.removedAdGroupCount;
            AdPlaybackState.AdGroup group = state.getAdGroup(i);
            int count = group.count;
            Assertions.checkArgument(count == -1 || count > 0);
            int[] oldStates = group.states;
            int oldLength = oldStates.length;
            int newLength = Math.max(1, oldLength);
            int[] states = Arrays.copyOf(oldStates, newLength);
            Arrays.fill(states, oldLength, newLength, 0);
            int firstState = states[0];
            Assertions.checkArgument(firstState == 0 || firstState == 1 || firstState == 3);
            long[] durations = group.durationsUs;
            if (durations.length != states.length) {
                int durationsLength = durations.length;
                int paddedLength = Math.max(states.length, durationsLength);
                durations = Arrays.copyOf(durations, paddedLength);
                Arrays.fill(durations, durationsLength, paddedLength, -9223372036854775807L);
            }
            Uri[] uris = group.uris;
            if (uris.length != states.length) {
                uris = Arrays.copyOf(uris, states.length);
            }
            // The first ad of the group gets state 3
            states[0] = 3;
            // Marks ad 0 of group i as played; with AD items at 0 ms and 600000 ms the result
            // holds two one-ad groups, both already played.
            adPlaybackState = state.withPlayedAd(i, 0);
        }

    }

    /**
     * Only the configuration is kept; contentInfo is not used here.
     */
    @Override
    public void startEngine(Ticket contentInfo, PlayerConfiguration playerConfiguration) {
        this.playerConfiguration = playerConfiguration;
    }
}
