/*
 * Creates the root scope resolver for a dependency container under the fixed "_root_" qualifier.
 * The resolver's qualifier is then recorded in a set of scope ids.
 */
package scope.registry;

import di.core.DependencyContainer;

import app.util.AppUtils;

import common.value.RootQualifier;

import scope.core.ScopeResolver;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class KoinRootScopeHolder {
    /**
     * Static, so the root scope of every holder uses this same qualifier instance.
     */
    public static final RootQualifier ROOT_SCOPE = new RootQualifier("_root_");
    public final HashSet scopeIds;
    public final ScopeResolver rootScope;

    public KoinRootScopeHolder(DependencyContainer _koin) {
        AppUtils.checkParameterNotNull(_koin, "_koin");
        this.scopeIds = new HashSet();
        ConcurrentHashMap scopes = new ConcurrentHashMap();
        ScopeResolver scopeResolver = new ScopeResolver(ROOT_SCOPE, _koin);
        this.rootScope = scopeResolver;
        // After construction, scopeIds holds exactly one entry: the root resolver's qualifier, not
        // its id.
        this.scopeIds.add(scopeResolver.qualifier);
        scopes.put(scopeResolver.id, scopeResolver);
    }
}
