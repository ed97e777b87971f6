/*
 * Implements three callbacks on one class, all driven by the same two constructor values. a()
 * picks a factory from mode and enabled and delegates the configuration to it, b() cross-fades an
 * ImageView from its current drawable to a new one, and ready() either forwards to a
 * PushReadyListener or updates the notifications profile attribute. mode doubles as the fade
 * duration in b().
 */
package coroutines

import E5.I_2
import E5.m_2
import E5.o_2
import O2.u_2
import W4.i_2
import W4.j_2
import W4.k_2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import h4.r_2
import k4.f_2
import l4.d_2
import l4.e_2
import push.PushReadyListener

// Serves several roles; `mode` selects the behaviour (codec choice, fade duration, SDK action).
class NotificationSdkReadyListener(
    private val mode: Int = 0,
    private val enabled: Boolean = false
) :
    SFMCSdkReadyListener,
    e_2,
    j_2 {

    override fun a(configuration: i_2): k_2 {
        val mediaCodecAdapterFactory: j_2
        // Worked through: mode 1 needs I_2.a of at least 23, mode 0 needs at least 31, so mode 0
        // with I_2.a of 30 falls to u_2(8); any other mode always takes the else branch.
        if (I_2.a >= 23 && (
                    this.mode == 1 || this.mode == 0 && I_2.a >= 31
        )) {
            val trackType: Int = o_2.i(configuration.c.o)
            m_2.f(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + I_2.F(
                    trackType
                )
            )
            mediaCodecAdapterFactory = r_2(trackType, this.enabled)
        } else {
            mediaCodecAdapterFactory = u_2(8)
        }
        return mediaCodecAdapterFactory.a(configuration)
    }

    override fun b(
        current: Any,
        adapter: d_2,
    ): Boolean {
        val drawable: Drawable? = current as Drawable
        val glideResource = (adapter as f_2)
        // With no current drawable a transparent ColorDrawable becomes the starting layer, so the
        // transition always has two layers.
        val previous = (glideResource.d as ImageView).drawable ?: ColorDrawable(
            Color.TRANSPARENT
        )
        val transitionDrawable = TransitionDrawable(arrayOf(previous, drawable))
        transitionDrawable.isCrossFadeEnabled = this.enabled
        // startTransition takes milliseconds, so mode 300 fades over 300 ms and the default mode 0
        // shows the new drawable at once; enabled decides whether the old layer fades out as the
        // new one fades in.
        transitionDrawable.startTransition(this.mode)
        (glideResource.d as ImageView).setImageDrawable(transitionDrawable)
        return true
    }

    override fun ready(sdk: SFMCSdk) {
        when (this.mode) {
            0 -> sdk.mp(PushReadyListener(this.enabled))
            else -> {
                val sdkReadyListener = sdk.identity

                if (this.enabled) {
                    sdkReadyListener.setProfileAttribute(
                        "app_notifications_enabled",
                        "true"
                    )
                } else {
                    // When disabled, the attribute is removed rather than set to false, so only
                    // its presence with the value "true" marks notifications as enabled.
                    sdkReadyListener.clearProfileAttribute("app_notifications_enabled")
                }

            }
        }
    }
}
