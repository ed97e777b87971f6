/*
 * Switches between two center-cropped ImageViews, the first visible and the second hidden. It
 * fades between them only when the injected PlayerSettings reports isMuted; otherwise the swap has
 * no animation. The animations are picked once in init, so a later change of that setting doesn't
 * reach an existing view. The animateFirstView style attribute defaults to true.
 */
package se.tv4.shared.androidtv.base.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ViewSwitcher
import app.ui.getKoinApplication
import app.ui.withStyledAttributes
import org.koin.core.Koin as DependencyContainer
import di2.KoinHolder
import app.playback.PlayerSettings
import se.fennerel.teliaplay.mobile.R

class CrossFadeView(
    context: Context,
    attrs: AttributeSet,
) : ViewSwitcher(context, attrs),
    KoinHolder {
    /**
     * Fetched from Koin on first use, which happens in init when the animations are picked.
     */
    private val performanceConfiguration: PlayerSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<PlayerSettings>()
    }

    private val handler = Handler(Looper.getMainLooper())

    private val shouldCrossFade
        get() = performanceConfiguration.isMuted
    private val delayDuration
        get() = if ((currentView as ImageView).drawable == null) 0L else 400L

    init {
        inAnimation =
            if (shouldCrossFade) {
                AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            } else {
                null
            }
        outAnimation =
            if (shouldCrossFade) {
                AnimationUtils.loadAnimation(
                    context,
                    android.R.anim.fade_out,
                )
            } else {
                null
            }

        addView(ImageView(context))
        addView(ImageView(context))

        context.theme.withStyledAttributes(attrs, R.styleable.CrossFadeStyleable) { typedArray ->
            setAnimateFirstView(typedArray.getBoolean(R.styleable.CrossFadeStyleable_animateFirstView, true))
        }
    }

    /**
     * The other addView overloads of ViewGroup end up here, so every child added gets this setup.
     */
    override fun addView(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
    ) {
        super.addView(child, index, params)
        (child as? ImageView)?.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // childCount already includes the new child, so only the first ImageView starts
            // visible; init adds two.
            visibility = if (childCount == 1) VISIBLE else INVISIBLE
        }
    }

    override fun getKoin(): DependencyContainer = getKoinApplication()
}
