package se.b17g.player.ads.engine;

import configuration.PlayerConfiguration;

import E5.I_2;

import android.net.Uri;

import com.google.android.exoplayer2.Player;

import app.receiver.PlayerHolder;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.b17g.player.drm.base.PlaybackApiPlayer;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.common.timeline.TimelineItem;

import t4.m_2;

/**
 * Ad engines needs to implement this and register to the player that is causing the
 * playback positions to change.
 *
 */
public abstract class AbstractAdEngine implements Player.Listener, AdEngine {

    protected AdEnginePlayer adEnginePlayer;
    protected PlayerConfiguration playerConfiguration;

    /**
     * Current ad position, only reported while an ad is playing.
     */
    protected int currentGroupIndex = -1;
    protected int currentAdIndex = -1;
    protected boolean isPlayingAd = false;

    protected j5.b_2 adPlaybackState;

    public AbstractAdEngine() {
        adPlaybackState = j5.b_2.j;
    }

    @Override
    public int getCurrentAdGroupIndex() {
        // The stored indices may be stale after an ad ends, so they are reported only while
        // isPlayingAd is set and -1 otherwise.
        return isPlayingAd ? currentGroupIndex : -1;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return isPlayingAd ? currentAdIndex : -1;
    }

    @Override
    public void setAdEnginePlayer(AdEnginePlayer contentPlayer) {
        // Detaching from the old player first keeps events from two players from reaching this
        // engine. Both players must be a PlayerHolder whose player is a PlaybackApiPlayer,
        // otherwise the casts throw. Passing null throws on the addListener line.
        if (adEnginePlayer != null)
            ((PlaybackApiPlayer) ((PlayerHolder) adEnginePlayer).player).removeListener(this);

        this.adEnginePlayer = contentPlayer;
        ((PlaybackApiPlayer) ((PlayerHolder) adEnginePlayer).player).addListener(this);
    }

    @Override
    public void setBreaks(List<TimelineItem> breaks) {
        // A null or empty list returns early and keeps the previous state. A list with no AD items
        // still replaces the state with one that has zero groups.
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
            // Start times are in milliseconds and are scaled by 1000, so an AD item at startMs
            // 30000 gives a group position of 30000000.
            Array.set(adBreakPositions, i, breaksFromPositions.get(i) * 1000L);
        }

        j5.a_2[] adGroups = new j5.a_2[adBreakPositions.length];
        for (int i = 0; i < adBreakPositions.length; i++) {
            adGroups[i] = new j5.a_2(adBreakPositions[i]);
        }
        adPlaybackState = new j5.b_2("adsId", adGroups, 0L, -9223372036854775807L, 0);
        // Loop index i matches group i, because groups were built in the same order as the
        // filtered AD start times.
        for (int i = 0; i < breaksFromPositions.size(); i++) {
            // Each pass reads the state that the previous pass stored, so the updates accumulate
            // across all groups.
            j5.b_2 state = adPlaybackState;

            // Each ad group holds a single ad
            int groupIndex = i - state.h;
            j5.a_2[] groups = state.i;
            if (groups[groupIndex].e != 1) {
                j5.a_2[] countedGroups = (j5.a_2[]) I_2.P(groups.length, groups);
                countedGroups[groupIndex] = groups[groupIndex].b(1);
                state = new j5.b_2(state.d, countedGroups, state.f, state.g, state.h);
            }

            int playedGroupIndex = i - state.h;
            j5.a_2[] playedGroups = (j5.a_2[]) I_2.P(state.i.length, state.i);
            j5.a_2 group = playedGroups[playedGroupIndex];
            int count = group.e;
            m_2.c(count == -1 || count > 0);
            int[] oldStates = group.h;
            int oldLength = oldStates.length;
            // At least one entry is kept so that states[0] exists even when the group had none.
            // Added slots start at 0.
            int newLength = Math.max(1, oldLength);
            int[] states = Arrays.copyOf(oldStates, newLength);
            Arrays.fill(states, oldLength, newLength, 0);
            int firstState = states[0];
            m_2.c(firstState == 0 || firstState == 1 || firstState == 3);
            long[] durations = group.i;
            // Durations are padded to the length of states so both arrays stay the same size.
            if (durations.length != states.length) {
                int durationsLength = durations.length;
                int paddedLength = Math.max(states.length, durationsLength);
                durations = Arrays.copyOf(durations, paddedLength);
                Arrays.fill(durations, durationsLength, paddedLength, -9223372036854775807L);
            }
            Uri[] uris = group.g;
            // Uris are resized to the length of states. Arrays.copyOf fills any added slots with
            // null.
            if (uris.length != states.length) {
                uris = Arrays.copyOf(uris, states.length);
            }
            // The first ad of the group gets state 3
            states[0] = 3;
            playedGroups[playedGroupIndex] = new j5.a_2(group.d, group.e, group.f, states, uris, durations, group.j, group.k);
            adPlaybackState = new j5.b_2(state.d, playedGroups, state.f, state.g, state.h);
        }

    }

    @Override
    public void startEngine(Ticket contentInfo, PlayerConfiguration playerConfiguration) {
        this.playerConfiguration = playerConfiguration;
    }
}
