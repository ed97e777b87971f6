package app.ui.screens

import kotlin.jvm.internal.Lambda
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity

/**
 * Kind 12 of the R8-merged [DispatchingLambda] (ProxyPlayerActivity's playerState), moved into its own class as the
 * welcome and sports kinds are: DispatchingLambda as a whole stays out of the build. Gives the media id the router
 * was started with (the intent's "mediaId"); a router started without one fails, as the merged kind does.
 */
class DispatchingLambdaProxyPlayer(
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val intent = (payload as ProxyPlayerActivity).intent
        return intent.getStringExtra("mediaId")
            ?: throw IllegalStateException("No media id passed to ProxyPlayerActivity")
    }
}
