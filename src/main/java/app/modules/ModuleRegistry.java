/*
 * Collects the app's Koin modules into one list when the class loads: a module built from
 * ModuleListDeclaration, followed by the feature module.
 */
package app.modules;

import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import features.FeatureModule;

import java.util.List;

import org.koin.dsl.ModuleDSLKt;

public abstract class ModuleRegistry {
    public static final List modules;

    static {
        Module[] array = new Module[2];
        array[0] = ModuleDSLKt.module(false, ModuleListDeclaration.INSTANCE);
        // The feature module is stored at index 1 and checked in the same statement, under the
        // name module.
        AppUtils.checkParameterNotNull(array[1] = FeatureModule.module, "module");
        modules = CollectionsKt.listOf(array);
    }
}
