package singletons;

import common.ViewUtils;

import store.LazyStore;

public abstract class AppSingletons {
    /**
     * Built once when the class first loads; every caller shares this one store.
     */
    public static final LazyStore store = ViewUtils.createStore(AppStoreDefinition.instance);
}
