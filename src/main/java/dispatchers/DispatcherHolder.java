package dispatchers;

import org.koin.core.module.Module;

/**
 * The DispatcherHolder the app's module list names: the menu module (app/di6, behind its own
 * DispatcherHolder.DEFAULT_DISPATCHER). The download module (app/download2), the tree's other module
 * behind a DispatcherHolder, is the list's playback module (playback.PlaybackModule).
 */
public abstract class DispatcherHolder {
    public static final Module defaultDispatcher = new Module(false);

    static {
        defaultDispatcher.includes(app.di6.DispatcherHolder.DEFAULT_DISPATCHER);
    }
}
