package app.provider;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class SharedProvider {

    /**
     * Built once at class load from the shared ProviderDefaults instance.
     */
    public static final Module store = ModuleDSLKt.module(false, ProviderDefaults.INSTANCE);
}
