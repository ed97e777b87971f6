package messagebar

import data.BridgeRepository
import data.GraphQlBridgeRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import se.tv4.shared.core.ApplicationScopes

/**
 * The message bar's bindings (MessageBarFragment's view model): its messages come from the app's GraphQL client,
 * the ids of dismissed messages are kept in the app's dismissed-ids store.
 */
val messageBarModule = module {
    single<BridgeRepository> { GraphQlBridgeRepository(get()) }
    single<MessageDismissalSource> { DismissedMessagesRepository(androidContext(), ApplicationScopes.applicationScope.get) }
    viewModel { MessageBarViewModel(get(), get()) }
}
