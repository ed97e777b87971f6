/*
 * Builds the Koin module declared by SettingsModuleDeclaration once, at class load, and exposes it
 * as defaultSetting.
 */
package app.settings;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public abstract class DefaultSettings {
    public static final Module defaultSetting;

    static {
        defaultSetting = ModuleDSLKt.module(false, SettingsModuleDeclaration.INSTANCE);
    }
}
