package app.modules;

import app.util.AppUtils;

import com.google.android.material.internal.j_2;

import di.LazyStore;

import features.FeatureModule;

import java.util.List;

import views.ViewUtils;

public abstract class ModuleRegistry {
    public static final List modules;

    static {
        // Index 0 holds the module built from ModuleListDeclaration. Index 1 holds
        // FeatureModule.module, which must be non-null.
        LazyStore[] array = new LazyStore[2];
        array[0] = ViewUtils.createModule(ModuleListDeclaration.INSTANCE);
        AppUtils.checkParameterNotNull(array[1] = FeatureModule.module, "module");
        modules = j_2.z(array);
    }
}
