/*
 * Exposes one shared Koin module whose definitions come from DownloadModule.instance, built once
 * when the class loads.
 */
package app.download2;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public abstract class DispatcherHolder {
    public static final Module DEFAULT_DISPATCHER = ModuleDSLKt.module(false, DownloadModule.instance);
}
