/*
 * Fills a Koin module with the auth definitions. Each definition is backed by a shared
 * AuthDefinitionLambda or RetrofitFactoryLambda instance and scoped to the root scope. Seven types
 * are singletons registered through HashCombiner.define. Each of these is added to the module's
 * eager list when HashCombiner.isCreatedAtStart reports that the module is created at start. The
 * no_auth Retrofit and AuthViewModel are factories registered through defineFactory, so a new
 * instance is built on every get and neither is ever queued for eager creation.
 */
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

class AuthModuleLambda(arity: Int) : Lambda<Unit>(arity), (org.koin.core.module.Module) -> Unit {

    override fun invoke(module: org.koin.core.module.Module) {
        val sessionFactory = AuthDefinitionLambda.sessionFactory
        // Every definition below uses _root_ as its scope qualifier; only the Retrofit definition
        // also carries a qualifier of its own.
        val rootQualifier = org.koin.core.qualifier.named("_root_")
        val sessionDef = app.ui.components.HashCombiner.define(org.koin.core.definition.BeanDefinition(rootQualifier, ConfigSource::class, null, sessionFactory, org.koin.core.definition.Kind.Singleton), module)
        // When the module is created at start, singletons are also queued for eager creation.
        val eager = app.ui.components.HashCombiner.isCreatedAtStart(module)
        if (eager) {
            module.eagerInstances.add(sessionDef)
        }
        val userStorageFactory = AuthDefinitionLambda.userStorageFactory
        val userStorageDef = app.ui.components.HashCombiner.define(org.koin.core.definition.BeanDefinition(rootQualifier, PendingPingStore::class, null, userStorageFactory, org.koin.core.definition.Kind.Singleton), module)
        if (eager) {
            module.eagerInstances.add(userStorageDef)
        }
        val loginApiFactory = AuthDefinitionLambda.loginApiFactory
        val loginApiDef = app.ui.components.HashCombiner.define(org.koin.core.definition.BeanDefinition(rootQualifier, LoginApi::class, null, loginApiFactory, org.koin.core.definition.Kind.Singleton), module)
        if (eager) {
            module.eagerInstances.add(loginApiDef)
        }
        val registerApiFactory = AuthDefinitionLambda.registerApiFactory
        val registerApiDef = app.ui.components.HashCombiner.define(org.koin.core.definition.BeanDefinition(rootQualifier, RegisterApi::class, null, registerApiFactory, org.koin.core.definition.Kind.Singleton), module)
        if (eager) {
            module.eagerInstances.add(registerApiDef)
        }
        // Registered under no_auth so that gets asking for that qualifier, as kinds 2 and 3 of
        // AuthDefinitionLambda do, find this factory. Each such get must supply the base URL as
        // its first parameter.
        val qualifier = org.koin.core.qualifier.named("no_auth")
        val retrofitFactory = RetrofitFactoryLambda.factory
        app.ui.components.HashCombiner.defineFactory(org.koin.core.definition.BeanDefinition(rootQualifier, Retrofit::class, qualifier, retrofitFactory, org.koin.core.definition.Kind.Factory), module)
        val authServiceFactory = AuthDefinitionLambda.authServiceFactory
        // eagerInstances receives the singletons in registration order, with ConfigSource first.
        // ConfigSource's factory still fetches AuthRepository and PendingPingStore through
        // scope.get when it is built.
        val authServiceDef = app.ui.components.HashCombiner.define(org.koin.core.definition.BeanDefinition(rootQualifier, AuthRepository::class, null, authServiceFactory, org.koin.core.definition.Kind.Singleton), module)
        if (eager) {
            module.eagerInstances.add(authServiceDef)
        }
        val bridgeFactory = AuthDefinitionLambda.bridgeFactory
        val bridgeDef = app.ui.components.HashCombiner.define(org.koin.core.definition.BeanDefinition(rootQualifier, UserInfoStore::class, null, bridgeFactory, org.koin.core.definition.Kind.Singleton), module)
        if (eager) {
            module.eagerInstances.add(bridgeDef)
        }
        val flowFactory = AuthDefinitionLambda.flowFactory
        val flowDef = app.ui.components.HashCombiner.define(org.koin.core.definition.BeanDefinition(rootQualifier, SessionStartedEvent::class, null, flowFactory, org.koin.core.definition.Kind.Singleton), module)
        if (eager) {
            module.eagerInstances.add(flowDef)
        }
        val viewModelFactory = AuthDefinitionLambda.viewModelFactory
        // AuthViewModel is a factory rather than a singleton, so each get builds a fresh view
        // model from the AuthRepository and ConfigSource singletons.
        app.ui.components.HashCombiner.defineFactory(org.koin.core.definition.BeanDefinition(rootQualifier, AuthViewModel::class, null, viewModelFactory, org.koin.core.definition.Kind.Factory), module)
    }

    companion object {
        /**
         * Single module-building lambda of arity one.
         */
        val instance = AuthModuleLambda(1)
    }
}
