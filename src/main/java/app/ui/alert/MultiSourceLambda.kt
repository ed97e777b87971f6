/*
 * Stores the arguments of one of three list or item composables behind a single (Composer, Int)
 * lambda. The private constructor takes a kind tag and generic slots. Each public constructor
 * fixes the kind and puts its differently typed arguments into data, file and callback. render
 * then casts them back according to that kind.
 */
package app.ui.alert

import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.channels.ChannelList
import app.ui.components.OfflineSeriesItem
import app.ui.components.StyledTextList
import java.io.File
import kotlin.jvm.internal.Lambda
import se.tv4.shared.businessrules.model.offline.OfflineSeriesData

/**
 * The primary constructor is private, so the pairing of kind with slot types is set only by the
 * three constructors below.
 */
class MultiSourceLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val color: Long,
    @JvmField val changed: Int,
    @JvmField val changedMask: Int,
    @JvmField val file: Any?,
    @JvmField val callback: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    constructor(
        modifier: Modifier,
        data: OfflineSeriesData,
        color: Long,
        file: File,
        callback: Function1<*, *>,
        changed: Int,
        changedMask: Int,
    ) : this(2, data, modifier, color, changed, changedMask, file, callback)

    /**
     * Kind 0: file holds the TextStyle and callback holds the padding.
     */
    constructor(
        list: List<*>,
        modifier: Modifier,
        textStyle: TextStyle,
        color: Long,
        padding: k_2,
        changed: Int,
        changedMask: Int,
    ) : this(0, list, modifier, color, changed, changedMask, textStyle, padding)

    /**
     * Kind 1: file holds the text and callback holds the click function.
     */
    constructor(
        list: List<*>,
        text: String,
        callback: Function1<*, *>,
        modifier: Modifier,
        color: Long,
        changed: Int,
        changedMask: Int,
    ) : this(1, list, modifier, color, changed, changedMask, text, callback)

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Every branch sets the force bit on the stored changed flags and passes changedMask
            // as stored.
            0 -> StyledTextList(
                data as List<*>, modifier, file as TextStyle, color,
                callback as k_2, composer, updateChangedFlags(this.changed or 1), changedMask,
            )
            1 -> ChannelList(
                data as List<*>, file as String, callback as Function1<*, *>,
                modifier, color, composer, updateChangedFlags(this.changed or 1), changedMask,
            )
            else -> OfflineSeriesItem(
                modifier, data as OfflineSeriesData, color, file as File, callback as Function1<*, *>,
                composer, updateChangedFlags(this.changed or 1), changedMask,
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
