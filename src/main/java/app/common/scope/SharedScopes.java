/*
 * Holds one app-wide LazyStore, built through ViewUtils.store from ScopeProviderLambda.
 */
package app.common.scope;

import flow.ViewUtils;

import store.LazyStore;

public abstract class SharedScopes {

    public static final LazyStore appScope = ViewUtils.store(ScopeProviderLambda.INSTANCE);
}
