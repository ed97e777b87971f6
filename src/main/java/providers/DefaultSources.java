/*
 * Builds, once at class load, the ordered list of Koin modules: seven fixed modules come first,
 * then every module from ModuleRegistry, then one module created here from ModuleBinding.
 */
package providers;

import app.analytics.di.AnalyticsModule;
import app.di7.ListenersModule;
import app.di7.ServicesModule;
import app.modules.ModuleRegistry;
import kotlin.collections.CollectionsKt;
import cache.CacheModule;
import config.ConfigModule;
import di.Sources;
import org.koin.core.module.Module;
import singletons.AppSingletons;
import org.koin.dsl.ModuleDSLKt;


import java.util.ArrayList;
import java.util.Collection;

public abstract class DefaultSources {
    public static final ArrayList sources;

    static {
        // The false argument is Koin's createdAtStart flag for this module.
        Module store = ModuleDSLKt.module(false, ModuleBinding.instance);
        Collection modules = (Collection) ModuleRegistry.modules;
        // plus keeps the order, so the fixed modules come first, the registry modules next and the
        // local module last; the combined list is then copied into a new mutable ArrayList.
        sources = new ArrayList<>(CollectionsKt.plus(CollectionsKt.plus((Iterable) CollectionsKt.listOf(new Module[]{Sources.instance, AppSingletons.store, ServicesModule.instance, ConfigModule.instance, ListenersModule.instance, CacheModule.instance, AnalyticsModule.instance}), modules), (Collection) CollectionsKt.listOf(store)));
    }
}
