package account

import flow.AccountDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The account screen's bindings (AccountFragment): its view model, which loads the account over the app's GraphQL client. */
val accountModule = module {
    viewModel { SubscriptionViewModel(AccountDataSource(get()), get()) }
}
