package app.di;

import com.google.android.material.internal.CollectionUtils;

import store.LazyStore;

import java.util.List;

import app.util.AppUtils;
import common.ViewUtils;

import modules.ModuleDefaults;

public abstract class AppModules {
    public static final List modules;

    static {
        // The module list order is fixed: the AppModule store first, then ModuleDefaults. A null
        // module fails here at class load.
        LazyStore[] stores = new LazyStore[2];
        stores[0] = ViewUtils.createStore(AppModule.DEFAULT);
        AppUtils.checkParameterNotNull(stores[1] = ModuleDefaults.INSTANCE, "module");
        modules = CollectionUtils.listOf(stores);
    }
}
