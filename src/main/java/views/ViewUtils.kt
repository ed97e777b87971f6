package views

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ui.binding.TopBarBinding
import extensions.setUpToolbar
import toolbar.ToolbarStyle
import base.DefaultTitleProvider
import base.TitleProvider
import base.TitleText

/** Toolbar helpers of the hosts. */
object ViewUtils {
    /** The activity's lifecycle scope, read when first used (not at construction). */
    @JvmStatic
    fun activityScope(activity: AppCompatActivity) = lazy(LazyThreadSafetyMode.NONE) { activity.lifecycleScope }

    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar) = activity.setUpToolbar(toolbar)

    /** Shows or hides the app bar's parts as [style] says. */
    @JvmStatic
    fun applyToolbarStyle(activity: AppCompatActivity, style: ToolbarStyle, toolbar: TopBarBinding) {
        toolbar.iconView.isVisible = style.showLogo
        toolbar.titleText.isVisible = style.showTitle
        toolbar.subtitleText.isVisible = false
        toolbar.indicator.isVisible = false
        if (style.showTitle) toolbar.titleText.text = activity.title
    }

    /**
     * Shows the title [provider] asks for in the app bar's title view: a screen's own text, or with the default
     * provider the host's default title (the activity's own).
     */
    @JvmStatic
    fun applyTitle(activity: AppCompatActivity, provider: TitleProvider, toolbar: TopBarBinding) {
        when (provider) {
            is TitleText -> toolbar.titleText.text = provider.text
            is DefaultTitleProvider -> toolbar.titleText.text = activity.title
        }
    }

    /** The navigation host's name for [applyTitle] (ToolbarCollector, on each title its view model emits). */
    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, provider: TitleProvider, toolbar: TopBarBinding) =
        applyTitle(activity, provider, toolbar)
}
