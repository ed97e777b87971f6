package app.ui.components

import androidx.compose.runtime.Composable
import proxyplayer.ProxyPlayerComposables
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity

/**
 * Kind 23 of the R8-merged [SwitchingLambda] (ProxyPlayerActivity's compose content), moved into its own class as
 * kind 24 is for ErrorView: SwitchingLambda as a whole stays out of the build. [content] wraps the router's screen
 * ([ProxyPlayerComposables.content]) in the theme the activity injects (its presenter).
 */
class SwitchingLambdaProxyPlayer(val kind: Int, val captured: Any?) {

    @JvmField
    val content: @Composable () -> Unit = {
        val present = (captured as ProxyPlayerActivity).presenter.value as ThemeWrapper
        present.ProvideTheme(ProxyPlayerComposables.content)
    }
}
