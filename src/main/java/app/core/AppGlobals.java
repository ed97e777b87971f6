package app.core;

import stores.LazyStore;
import viewutil.ViewUtils;

public abstract class AppGlobals {
    /**
     * Built once when AppGlobals is first loaded, then shared by every caller.
     */
    public static final LazyStore locator = ViewUtils.createStore(LocatorFactory.INSTANCE);
}
