/*
 * Captures every argument of one ChannelsHeader call and re-runs it when invoked as a composable
 * callback, ignoring the flags it is passed.
 */
package app.ui.alert

import R.BottomSheetHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.components.ChannelsHeader
import kotlin.jvm.internal.Lambda

class TitledSectionLambda(
    @JvmField val title: String,
    @JvmField val channelName: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val accentColor: Long,
    @JvmField val sheetHolder: BottomSheetHolder,
    @JvmField val items: List<*>,
    @JvmField val onItemSelected: (Any?) -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
    ) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int)
    {
        // changed gets bit 0 set to force the re-run and goes through updateChangedFlags. defaults
        // is forwarded unchanged, and the list, holder and callbacks are passed as stored.
        ChannelsHeader(
            title = title,
            channelName = channelName,
            onClick = onClick,
            accentColor = accentColor,
            sheetHolder = sheetHolder,
            items = items,
            onItemSelected = onItemSelected,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = defaults
        )
    }
}
