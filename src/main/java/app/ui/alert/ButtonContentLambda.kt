/*
 * Stores every argument of a renderButtonContent call and repeats that call when invoked, so the
 * same content can be composed again with identical inputs. The $changed passed to invoke is
 * ignored; of the stored flags, changed is forwarded with bit 0 set, while changed1 and
 * changedFlags pass through unchanged.
 */
package app.ui.alert

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.controls.renderButtonContent

internal class ButtonContentLambda(
    private val source: GridCells,
    private val modifier: Modifier,
    private val state: LazyGridState,
    private val contentPadding: PaddingValues,
    private val enabled: Boolean,
    private val border: Arrangement.Vertical,
    private val elevation: Arrangement.Horizontal,
    private val textStyle: FlingBehavior,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val label: String,
    private val leadingIcon: (Any?) -> Unit,
    private val trailingIcon: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The argument order must match renderButtonContent exactly. Several field names differ from
     * their types; for example, textStyle holds a FlingBehavior and border holds an
     * Arrangement.Vertical, so go by the type when editing.
     */
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        renderButtonContent(
            source,
            modifier,
            state,
            contentPadding,
            enabled,
            border,
            elevation,
            textStyle,
            singleLine,
            maxLines,
            minLines,
            label,
            leadingIcon,
            trailingIcon,
            `$composer`,
            changed or 0x1,
            changed1,
            changedFlags,
        )
    }
}
