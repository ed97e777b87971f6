package app.common.scope;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

/**
 * Holds one shared store per class loader, built from ScopeProviderLambda.INSTANCE.
 */
public abstract class SharedScopes {

    public static final Module appScope = ModuleDSLKt.module(false, ScopeProviderLambda.INSTANCE);
}
