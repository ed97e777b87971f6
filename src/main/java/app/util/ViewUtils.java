package app.util;

import app.model.LinearItem;
import app.model.NextGenPlayerData;
import app.model.PlaybackOptions;
import app.model.PlaybackState;

/** (Draft from P11: only the member ChannelPlaybackLauncher calls.) */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** True for next-gen player data whose playables hold at least one linear broadcast. */
    public static boolean isLinearPlayerData(PlaybackState playbackState) {
        if (!(playbackState instanceof NextGenPlayerData)) {
            return false;
        }
        PlaybackOptions options = ((NextGenPlayerData) playbackState).playbackOptions;
        if (options == null || options.playables == null) {
            return false;
        }
        for (Object playable : options.playables) {
            if (playable instanceof LinearItem) {
                return true;
            }
        }
        return false;
    }
}
