/*
 * Exposes one static LazyStore built from ProviderDefaults.INSTANCE when the class loads.
 */
package app.provider;

import app.common.ViewUtils;
import app.store.LazyStore;

public abstract class SharedProvider {

    public static final LazyStore store = ViewUtils.createStore(ProviderDefaults.INSTANCE);
}
