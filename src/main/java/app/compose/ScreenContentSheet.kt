package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ThemeWrapper
import theme.AppTheme
import app.ui.components.callComposable

/**
 * Kinds 0 and 1 of ScreenContent (app/compose/ScreenContent.kt, the first commit's compiled form, which calls the
 * sheet layout with an explicit composer and stays out), in a class of their own: kind 1 draws kind 0 in the
 * activity's theme (its presenter); kind 0 is the modal bottom sheet the activity's Content sits in, opening at
 * the activity's initial value (half-expanded skipped as it says); the sheet's state changes go through the
 * activity's dispatcher, which finishes the activity once the sheet is hidden.
 */
class ScreenContentSheet(val owner: ComposeActivity, val kind: Int) : (Composer, Int) -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    private val sheet: @Composable () -> Unit = {
        val sheetState = rememberModalBottomSheetState(
            initialValue = owner.initialSheetValue,
            confirmValueChange = owner.dispatcher,
            skipHalfExpanded = owner.isSkipHalfExpanded,
        )
        ModalBottomSheetLayout(
            sheetContent = { owner.Content(currentComposer, 0) },
            modifier = Modifier.statusBarsPadding(),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetBackgroundColor = AppTheme.colors().backgroundSurface,
        ) {
            Box(Modifier.fillMaxSize())
        }
    }

    private val content: @Composable () -> Unit = {
        if (kind == 0) sheet() else (owner.presenter.value as ThemeWrapper).ProvideTheme(sheet)
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}
