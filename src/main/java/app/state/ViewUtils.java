package app.state;

import app.model.CapabilityEntry;
import app.model.ClientAction;
import app.model.GroupCapability;
import app.model.LinearItem;
import app.model.NextGenPlayerData;
import app.model.NpvrItem;
import app.model.PlaybackState;

import java.util.Collections;
import java.util.List;

/**
 * The questions the recording buttons' visibility rules (app.recording.buttons.ButtonVisibilityRules) ask of a
 * programme's player data and of its capability list. Player data answers through its entitlements (a NextGen
 * player data's playables); any other player data has none.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The player data's playables (its entitlements), in their order; none for player data that is not NextGen. */
    public static List getPlayableItems(PlaybackState playerData) {
        return playerData instanceof NextGenPlayerData ? ((NextGenPlayerData) playerData).playbackOptions.playables : Collections.emptyList();
    }

    /** Playable at the given time: one of its playables is active then. */
    public static boolean isPlayableAt(PlaybackState playerData, long now) {
        return playerData instanceof NextGenPlayerData && view.ViewUtils.isAvailable((NextGenPlayerData) playerData, now);
    }

    /** Watched live (a playable with the LIVE watch mode). */
    public static boolean isLive(PlaybackState playerData) {
        return app.player.ViewUtils.isLive(playerData);
    }

    /** The player data's first recording (NpvrItem), or null when it holds none. */
    public static NpvrItem findNpvrItem(PlaybackState playerData) {
        for (Object playable : getPlayableItems(playerData)) {
            if (playable instanceof NpvrItem) {
                return (NpvrItem) playable;
            }
        }
        return null;
    }

    /** Recorded: the player data holds a recording (an NpvrItem). */
    public static boolean isRecorded(PlaybackState playerData) {
        return findNpvrItem(playerData) != null;
    }

    /** Recordable: the player data holds a broadcast (a LinearItem), which is what a network recording records. */
    public static boolean isRecordable(PlaybackState playerData) {
        for (Object playable : getPlayableItems(playerData)) {
            if (playable instanceof LinearItem) {
                return true;
            }
        }
        return false;
    }

    /**
     * A series entry. The tree's player data carries no such mark (a NextGen player data holds only entitlements, and
     * BonnierPlayerData's target type has no named values), so no player data is one.
     */
    public static boolean isSeries(PlaybackState playerData) {
        return false;
    }

    /** An episode: as with isSeries, no player data of the tree carries the mark. */
    public static boolean isEpisode(PlaybackState playerData) {
        return false;
    }

    /** The capability list offers the action: one of its groups holds an entry for it. */
    public static boolean hasCapability(List capabilities, ClientAction action) {
        for (Object capability : capabilities) {
            if (capability instanceof GroupCapability) {
                for (Object entry : ((GroupCapability) capability).capabilityGroup) {
                    if (entry instanceof CapabilityEntry && ((CapabilityEntry) entry).clientAction == action) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The capability list offers both actions. */
    public static boolean hasCapabilities(List capabilities, ClientAction first, ClientAction second) {
        return hasCapability(capabilities, first) && hasCapability(capabilities, second);
    }
}
