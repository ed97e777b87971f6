package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.components.ConfigurableContent
import kotlin.jvm.internal.Lambda

/**
 * Captures every argument of a ConfigurableContent call so that the same call can be repeated
 * later as a (Composer, Int) lambda.
 */
class ConfigurableContentLambda(
    @JvmField val title: String,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val textStyle: TextStyle,
    @JvmField val subtitle: String,
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val leadingIcon: ((Composer, Int) -> Unit)?,
    @JvmField val trailingIcon: ((Composer, Int) -> Unit)?,
    @JvmField val isLoading: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val flags1: Int,
    @JvmField val flags2: Int,
    @JvmField val shape: C.l_2,
    @JvmField val colors: l0.X_2,
    @JvmField val elevation: O.q0_2,
    @JvmField val changed: Int,
    @JvmField val changed2: Int,
    @JvmField val changed3: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The parameter named changed shadows the field, so this.changed is needed to reach the
        // stored flags. Those flags get their lowest bit set, which is Compose's force bit, before
        // updateChangedFlags. changed2 only goes through updateChangedFlags, and changed3 is
        // passed as stored.
        ConfigurableContent(
            title, onClick, modifier, enabled, selected, textStyle,
            subtitle, label, hint, leadingIcon, trailingIcon, isLoading, checked,
            flags1, flags2, shape, colors, elevation,
            composer, updateChangedFlags(this.changed or 1), updateChangedFlags(changed2), changed3,
        )
    }
}
