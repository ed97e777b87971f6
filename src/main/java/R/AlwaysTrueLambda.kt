/*
 * Predicate over PanelSheetValue that returns true for every value; INSTANCE holds one shared
 * instance for callers that need such a function.
 */
package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue as PanelSheetValue

/**
 * Predicate that accepts every value.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AlwaysTrueLambda : (PanelSheetValue) -> Boolean {

    override fun invoke(value: PanelSheetValue): Boolean {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda()
    }
}
