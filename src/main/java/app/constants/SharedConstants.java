/*
 * Exposes one shared Koin module built from DefaultInstanceFactory, with createdAtStart set to
 * false.
 */
package app.constants;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedConstants {
    public static final Module defaultInstance = ModuleDSLKt.module(false, DefaultInstanceFactory.INSTANCE);
}
