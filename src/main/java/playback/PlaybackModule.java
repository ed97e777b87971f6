package playback;

import org.koin.core.module.Module;

/**
 * Holder of the playback module of the app's module list (app/modules2/AppModules): the playback
 * repository and the media URI resolver it feeds (app.download2.DownloadModule, through its holder).
 */
public abstract class PlaybackModule {
    public static final Module module = app.download2.DispatcherHolder.DEFAULT_DISPATCHER;
}
