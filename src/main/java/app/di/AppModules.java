/*
 * Builds, once at class load, a list of two Koin modules: first one created by ModuleDSLKt.module
 * from AppModule.DEFAULT, then ModuleDefaults.INSTANCE, in that order.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import java.util.List;

import app.util.AppUtils;
import org.koin.dsl.ModuleDSLKt;

import modules.ModuleDefaults;

public abstract class AppModules {
    public static final List modules;

    static {
        Module[] stores = new Module[2];
        stores[0] = ModuleDSLKt.module(false, AppModule.DEFAULT);
        AppUtils.checkParameterNotNull(stores[1] = ModuleDefaults.INSTANCE, "module");
        modules = CollectionsKt.listOf(stores);
    }
}
