package app.settings;

import di.LazyStore;

import views.ViewUtils;

public abstract class DefaultSettings {
    public static final LazyStore defaultSetting;

    static {
        // Built once, when the class initializes, from SettingsModuleDeclaration.
        defaultSetting = ViewUtils.createModule(SettingsModuleDeclaration.INSTANCE);
    }
}
