package di;

import app.config3.ConfigModuleKt;
import app.pubsub.PubSubModuleKt;
import login.LoginModuleKt;
import org.koin.core.module.Module;

/**
 * Holder of the auth module of the app's module list (providers/DefaultSources): the user's session,
 * with the app configuration it is built on (app.config3.configModule: AppConfig, ClientInfo, ApiSession).
 * It joins the tree's login module (login.loginModule: LoginApi on the backend setting, the session
 * token store, the authenticated OkHttp client, the login view model) and the session's pub-sub
 * stream with its remote logout (app.pubsub.pubSubModule). The first commit's own auth declaration
 * (AuthModuleLambda/AuthDefinitionLambda) binds the same LoginApi beside types that are not in the
 * tree; it is not joined while it stays out of the build.
 */
public abstract class Sources {
    public static final Module instance = new Module(false);

    static {
        instance.includes(ConfigModuleKt.getConfigModule(), LoginModuleKt.getLoginModule(), PubSubModuleKt.getPubSubModule());
    }
}
