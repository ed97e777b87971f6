package app.player2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import proxyplayer.ProxyPlayerViewModel

/**
 * The player screens' bindings (held by meta.MetaViewModel, a holder of the app's module list whose declaration is
 * in no file): the player router's view model.
 */
val playerScreensModule = module {
    viewModel { ProxyPlayerViewModel(get()) }
}
