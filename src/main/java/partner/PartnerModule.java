package partner;

import org.koin.core.module.Module;

import partnerauth.PartnerAuthModuleKt;

/**
 * Holder of the partner module of the app's module list (app/modules2/AppModules): the partner-token
 * login's bindings (partnerauth.partnerAuthModule).
 */
public abstract class PartnerModule {
    public static final Module module = PartnerAuthModuleKt.getPartnerAuthModule();
}
