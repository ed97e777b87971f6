/*
 * Supplies the Compose content of the language selector activity in two layers. Any non-zero kind
 * wraps the screen in the app theme taken from the activity's view model and builds a kind-0
 * instance as the themed body. Kind 0 reads the LanguageSelectorConfig from the launch extras and
 * renders the selector, passing a DispatchingLambda of kind 0 that finishes the activity. invoke
 * adapts the Composer and changed-flags pair that a composable body receives.
 */
package app.ui.screens

import android.os.Bundle
import androidx.compose.runtime.Composer
import callbacks.SelectorAction
import common.SelectorCallback
import composition.ComposableLambdas
import kotlin.jvm.internal.Lambda
import app.playback.LanguageSelectorConfig
import se.fennerel.languageselector.mobile.ui.LanguageSelectorActivity
import selector.SelectorScreens
import theme.AppThemeProvider
import theming.ThemeProvider

class LanguageSelectorContent(
    val activity: LanguageSelectorActivity,
    val kind: Int
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    public override fun invoke(composer: Any?, changed: Any?): Any {
        this.renderContent(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun renderContent(n: Composer, i: Int) {
        when (kind) {
            0 -> {
                // The group is skipped only when the flags masked with 11 equal exactly 2 and the
                // composer is skipping. For example, i = 2 can skip, while i = 3 gives 3 and never
                // skips.
                if ((i and 11) == 2) {
                    if (n.skipping) {
                        n.skipToGroupEnd()
                        return
                    }
                }

                // A missing extras Bundle and a missing config parcel both fall through to the
                // exception below.
                val extras: Bundle? = activity.intent.extras
                if (extras != null) {
                    val config: LanguageSelectorConfig? = extras.getParcelable("language_selector_config")
                    if (config != null) {
                        SelectorScreens.LanguageSelector(
                            config,
                            DispatchingLambda(0, activity),
                            SelectorCallback(11, activity),
                            SelectorAction(11, activity),
                            n,
                            0
                        )
                        return
                    }
                }

                throw IllegalStateException(
                    "You need to provide a LanguageSelectorConfig to LanguageSelectorActivity"
                )
            }

            else -> {
                if ((i and 11) == 2) {
                    if (n.skipping) {
                        n.skipToGroupEnd()
                        return
                    }
                }

                // The view model's value must be an AppThemeProvider; any other ThemeProvider
                // fails with ClassCastException at the next cast.
                val themeProvider: ThemeProvider = activity.primaryViewModel.value as ThemeProvider
                (themeProvider as AppThemeProvider).Provide(
                    ComposableLambdas.create(n, -1326158626, LanguageSelectorContent(activity, 0)),
                    n,
                    70
                )
            }
        }
    }
}
