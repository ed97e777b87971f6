package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import app.network.di.NetworkModuleLambda;

/**
 * The declaration the core module list (app/di/AppModules) builds its first module from: the
 * network module (Retrofit, the no_auth and PRIVATE OkHttp clients, the OkHttp builder with its DNS
 * toggle, the API service), which no other holder of the list reaches.
 */
public abstract class AppModule {
    public static final Function1<Module, Unit> DEFAULT = NetworkModuleLambda.INSTANCE;
}
