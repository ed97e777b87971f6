package app.util;

import app.model.LinearItem;
import app.model.NextGenPlayerData;
import app.model.PlaybackOptions;
import app.model.PlaybackState;
import app.result.BaseResult;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** Only the members that ChannelPlaybackLauncher and the PIN calls (PinValidator, PinResetter) call. */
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

    /**
     * Reports a finished call's result off the caller's path, on {@code scope} (the PIN calls hand a scope of their own on
     * the IO dispatcher): the shared report of the network calls, util.ViewUtils.handleResult, which logs a failure
     * with the operation names it carries.
     */
    public static void reportResult(BaseResult result, CoroutineScope scope) {
        util.ViewUtils.handleResult(result, scope, Dispatchers.getIO());
    }
}
