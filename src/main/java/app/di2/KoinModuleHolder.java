/*
 * Builds one Koin module at class load from ModuleDeclaration.INSTANCE and shares it as a
 * constant.
 */
package app.di2;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder {

    public static final Module koinInstance = ModuleDSLKt.module(false, ModuleDeclaration.INSTANCE);
}
