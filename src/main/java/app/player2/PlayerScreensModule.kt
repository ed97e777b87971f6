package app.player2

import app.recording.ContentRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import proxyplayer.ProxyPlayerViewModel

/**
 * The player screens' bindings (held by meta.MetaViewModel, a holder of the app's module list whose declaration is
 * in no file): the player router's view model, on the phone content repository.
 */
val playerScreensModule = module {
    viewModel { ProxyPlayerViewModel(get(), get<ContentRepository>(named("repository_mobile"))) }
}
