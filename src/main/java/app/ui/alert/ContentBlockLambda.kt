/*
 * Re-runs UiHelpers.ChannelSearchContent with the arguments captured at creation, acting as a
 * two-argument composable callback whose own flags argument is ignored.
 */
package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Lambda
import ui.UiHelpers

class ContentBlockLambda(
    @JvmField val text: String,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val loading: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val showHint: Boolean,
    @JvmField val trailingContent: ((Composer, Int) -> Unit)?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    ): Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int)
    {
        // Bit 0 is set in changed to force this re-run before updateChangedFlags rewrites the
        // stored bits. defaults is passed on as is.
        UiHelpers.ChannelSearchContent(
            text = text,
            onValueChange = onValueChange,
            modifier = modifier,
            focusRequester = focusRequester,
            loading = loading,
            enabled = enabled,
            showHint = showHint,
            trailingContent = trailingContent,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = defaults
        )
    }
}
