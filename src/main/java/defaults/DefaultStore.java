package defaults;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class DefaultStore {
    /**
     * Created once at class load from EpgModule.instance and shared by all callers.
     */
    public static final Module store = ModuleDSLKt.module(false, EpgModule.instance);
}
