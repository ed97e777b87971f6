package profile;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.profile.di.ProfileModuleDeclaration;

/**
 * Holder of the profile module (app/profile/di/ProfileModuleDeclaration) for the app's module list.
 */
public abstract class ProfileModule {
    public static final Module module = ModuleDSLKt.module(false, ProfileModuleDeclaration.Companion.getProfileModule());
}
