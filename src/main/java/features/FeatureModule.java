package features;

import org.koin.core.module.Module;

/**
 * Holder of the feature module of the app's module list (app/modules/ModuleRegistry): the feature
 * toggles (features.featureFlagsModule, FeatureFlags2, read by the network module's "ipv_mode").
 */
public abstract class FeatureModule {
    public static final Module module = FeatureFlagsModuleKt.getFeatureFlagsModule();
}
