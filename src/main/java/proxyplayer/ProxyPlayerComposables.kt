package proxyplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

/**
 * The router's screen: it only hands on (to the details page, or back with an error), so it shows
 * the app's background, as the player's own screen does, while the media is resolved.
 */
object ProxyPlayerComposables {

    @JvmField
    val content: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors().backgroundPrimary))
    }
}
