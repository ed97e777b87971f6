/*
 * Holds one static ApplicationScope, created at class load from a bare SupervisorJob with no
 * dispatcher set.
 */
package se.tv4.shared.core;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ApplicationScopes {
    public static final ApplicationScope applicationScope = new ApplicationScope(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)));
}
