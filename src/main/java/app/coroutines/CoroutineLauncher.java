package app.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Runs a fire-and-forget suspend block on the main thread, outside any screen's lifecycle
 * (ChannelPlaybackLauncher starts the player this way, so leaving the calling screen does not
 * cancel it).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job runSuspending(Function2 block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }
}
