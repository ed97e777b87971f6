package di

import app.auth.ConfigSource
import app.auth.PendingPingStore
import app.login.AuthRepository
import app.login.ui.AuthViewModel
import app.user.SessionStartedEvent
import app.user.UserInfoStore
import kotlin.jvm.internal.Lambda
import retrofit2.Retrofit
import se.tv4.shared.commonauth.login.api.LoginApi
import se.tv4.shared.commonauth.provision.api.RegisterApi

/**
 * Registers the auth definitions, all under the root qualifier.
 */
class AuthModuleLambda(arity: Int) : Lambda<Unit>(arity), (gb.a_2) -> Unit {

    override fun invoke(module: gb.a_2) {
        val sessionFactory = AuthDefinitionLambda.sessionFactory
        val rootQualifier = jb.a_2.c
        // Only definitions registered through N_2.q are queued below. Retrofit and AuthViewModel
        // go through N_2.w and are never created eagerly.
        val sessionDef = app.ui.components.N_2.q(db.b_2(rootQualifier, ConfigSource::class, null, sessionFactory, 1), module)
        // When the module is created at start, singletons are also queued for eager creation.
        val eager = module.a
        if (eager) {
            module.c.add(sessionDef)
        }
        val userStorageFactory = AuthDefinitionLambda.userStorageFactory
        val userStorageDef = app.ui.components.N_2.q(db.b_2(rootQualifier, PendingPingStore::class, null, userStorageFactory, 1), module)
        if (eager) {
            module.c.add(userStorageDef)
        }
        val loginApiFactory = AuthDefinitionLambda.loginApiFactory
        val loginApiDef = app.ui.components.N_2.q(db.b_2(rootQualifier, LoginApi::class, null, loginApiFactory, 1), module)
        if (eager) {
            module.c.add(loginApiDef)
        }
        val registerApiFactory = AuthDefinitionLambda.registerApiFactory
        val registerApiDef = app.ui.components.N_2.q(db.b_2(rootQualifier, RegisterApi::class, null, registerApiFactory, 1), module)
        if (eager) {
            module.c.add(registerApiDef)
        }
        // Must equal the qualifier LoginApi and RegisterApi look up, or neither API finds this
        // Retrofit.
        val qualifier = Ba.a_2.I0("no_auth")
        val retrofitFactory = RetrofitFactoryLambda.factory
        // Not queued for eager creation because its factory needs a base URL passed as a
        // parameter.
        app.ui.components.N_2.w(db.b_2(rootQualifier, Retrofit::class, qualifier, retrofitFactory, 2), module)
        val authServiceFactory = AuthDefinitionLambda.authServiceFactory
        val authServiceDef = app.ui.components.N_2.q(db.b_2(rootQualifier, AuthRepository::class, null, authServiceFactory, 1), module)
        if (eager) {
            module.c.add(authServiceDef)
        }
        val bridgeFactory = AuthDefinitionLambda.bridgeFactory
        val bridgeDef = app.ui.components.N_2.q(db.b_2(rootQualifier, UserInfoStore::class, null, bridgeFactory, 1), module)
        if (eager) {
            module.c.add(bridgeDef)
        }
        val flowFactory = AuthDefinitionLambda.flowFactory
        val flowDef = app.ui.components.N_2.q(db.b_2(rootQualifier, SessionStartedEvent::class, null, flowFactory, 1), module)
        if (eager) {
            module.c.add(flowDef)
        }
        val viewModelFactory = AuthDefinitionLambda.viewModelFactory
        app.ui.components.N_2.w(db.b_2(rootQualifier, AuthViewModel::class, null, viewModelFactory, 2), module)
    }

    companion object {
        val instance = AuthModuleLambda(1)
    }
}
