/*
 * Holds one LazyStore that ViewUtils.createStore builds from EpgModule.instance when the class is
 * initialized.
 */
package defaults;

import common.ViewUtils;

import store.LazyStore;

public abstract class DefaultStore {
    public static final LazyStore store = ViewUtils.createStore(EpgModule.instance);
}
