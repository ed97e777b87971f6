/*
 * Holds a static Koin module built once from FlagValues.PRIMARY.
 */
package app.sports.config;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class PrimaryFlagHolder {
    public static final Module primaryFlag = ModuleDSLKt.module(false, FlagValues.PRIMARY);
}
