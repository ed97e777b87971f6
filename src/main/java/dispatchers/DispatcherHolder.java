package dispatchers;

import org.koin.core.module.Module;

/**
 * The DispatcherHolder the app's module list names. The tree holds two modules under that holder
 * name, each behind its own DispatcherHolder.DEFAULT_DISPATCHER: the menu module (app/di6) and the
 * download module (app/download2). This one module includes both, so the list reaches them.
 */
public abstract class DispatcherHolder {
    public static final Module defaultDispatcher = new Module(false);

    static {
        defaultDispatcher.includes(app.di6.DispatcherHolder.DEFAULT_DISPATCHER, app.download2.DispatcherHolder.DEFAULT_DISPATCHER);
    }
}
