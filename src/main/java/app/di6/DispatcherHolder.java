package app.di6;

import store.LazyStore;

import utils.ViewUtils;

/**
 * Created once, when this class is first initialised, and shared by every user.
 */
public abstract class DispatcherHolder {
    public static final LazyStore DEFAULT_DISPATCHER = ViewUtils.createLazyStore(MenuModule.instance);
}
