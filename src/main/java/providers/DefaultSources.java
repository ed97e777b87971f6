package providers;

import app.analytics.di.AnalyticsModule;
import app.di7.ListenersModule;
import app.di7.ServicesModule;
import app.modules.ModuleRegistry;
import app.ui.dispatch.ListUtils;
import cache.CacheModule;
import config.ConfigModule;
import di.Sources;
import stores.LazyStore;
import singletons.AppSingletons;
import views.ViewUtils;

import com.google.android.material.internal.j_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the combined source list. It is built once, when the class is first loaded.
 */
public abstract class DefaultSources {
    public static final ArrayList sources;

    static {
        LazyStore store = ViewUtils.lazyStore(ModuleBinding.instance);
        Collection modules = (Collection) ModuleRegistry.modules;
        // Order matters here. The fixed sources come first, then every module from the registry,
        // and the store wrapping ModuleBinding is appended last.
        sources = ListUtils.plus(ListUtils.plus((Iterable) j_2.z(new LazyStore[]{Sources.instance, AppSingletons.store, ServicesModule.instance, ConfigModule.instance, ListenersModule.instance, CacheModule.instance, AnalyticsModule.instance}), modules), (Collection) j_2.y(store));
    }
}
