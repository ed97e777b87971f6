package rental

import analytics.mixpanel.AnalyticsTracker
import app.rental.SourceHolder
import app.util.AppConfig
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import se.fennerel.rental.api.RentPurchaseApi
import viewmodel.RentalSelectionViewModel

/**
 * The rental sheet's bindings (RentalSelectionBottomSheet): the rent-purchase API on the authenticated client (the
 * backend's secure REST calls), the sheet's view model, which tracks through the app's analytics tracker, and the
 * image loaders' settings.
 */
val rentalModule = module {
    single<RentPurchaseApi> {
        get<Retrofit>(named("no_auth")) { parametersOf(get<AppConfig>().restBaseUrl) }.newBuilder()
            .client(get<OkHttpClient>(named("auth"))).build().create(RentPurchaseApi::class.java)
    }
    // The image loaders' display settings (ImageLoader2 gets them; the sheet's poster and backdrop loader is the
    // first to be made in this build), which no other module binds.
    single { app.di.AppConfig() }
    viewModel { RentalSelectionViewModel(get(), get(), SourceHolder(get<AnalyticsTracker>())) }
}
