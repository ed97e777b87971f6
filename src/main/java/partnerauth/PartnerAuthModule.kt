/*
 * Koin bindings for the partner-token login: a token API, a token service built on that API, and
 * the screen's view model.
 */
package partnerauth

import app.util.AppConfig
import app.util.backendModule
import login.loginModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import se.fennerel.partnerauthentication.api.FennerelPartnerTokenApi
import se.fennerel.partnerauthentication.service.PartnerTokenRequester
import se.fennerel.partnerauthentication.service.PartnerTokenService

/** The partner-token login: its API on the authenticated client, the token service, the screen's view model. */
val partnerAuthModule = module {
    // These modules are included so their definitions load together with this one.
    includes(backendModule, loginModule)
    single<FennerelPartnerTokenApi> {
        // The shared Retrofit is resolved with the REST base URL as its parameter. newBuilder
        // copies it, so only this API uses the client named "auth".
        get<Retrofit> { parametersOf(get<AppConfig>().restBaseUrl) }.newBuilder()
            .client(get(named("auth"))).build().create(FennerelPartnerTokenApi::class.java)
    }
    single { PartnerTokenService(PartnerTokenRequester(get())) }
    // Both constructor arguments are resolved by type: the token service declared above and a
    // ContextHolder.
    viewModel { PartnerAuthViewModel(get(), get()) }
}
