package di;

import analytics.mixpanel.AnalyticsModuleKt;
import app.config3.ConfigModuleKt;
import app.pubsub.PubSubModuleKt;
import login.LoginModuleKt;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holder of the auth module of the app's module list (providers/DefaultSources): the user's session,
 * with the app configuration it is built on (app.config3.configModule: AppConfig, ClientInfo, ApiSession).
 * It joins the tree's login module (login.loginModule: the app's session state on the session store,
 * the authenticated OkHttp client, the login view model) and the session's pub-sub
 * stream with its remote logout (app.pubsub.pubSubModule), on the first commit's auth module
 * (AuthModuleLambda/AuthDefinitionLambda: LoginApi, RegisterApi, AuthRepository, the session
 * app.auth.ConfigSource over PendingPingStore, UserInfoStore, SessionStartedEvent, AuthViewModel) and
 * the analytics module it needs (analytics.mixpanel.analyticsModule: the tracker, crash reporting, AuthPair).
 */
public abstract class Sources {
    public static final Module instance = new Module(false);

    static {
        instance.includes(ConfigModuleKt.getConfigModule(), AnalyticsModuleKt.getAnalyticsModule(), ModuleDSLKt.module(false, AuthModuleLambda.Companion.getInstance()), LoginModuleKt.getLoginModule(), PubSubModuleKt.getPubSubModule());
    }
}
