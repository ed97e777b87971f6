/*
 * Holds a static Koin module built once from FlagValues.SECONDARY.
 */
package app.sports.config;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SecondaryFlagHolder {
    public static final Module secondaryFlag = ModuleDSLKt.module(false, FlagValues.SECONDARY);
}
