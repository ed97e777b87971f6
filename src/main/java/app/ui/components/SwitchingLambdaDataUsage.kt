package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.datausage.DataUsageFragment

/**
 * Kind 26 of the R8-merged SwitchingLambda (app/ui/components/SwitchingLambda.kt, which stays out whole), the one
 * DataUsageFragment sets as its content, in a class of its own: the fragment's theme (its lazyValue) around the data
 * usage content (DataUsageComposables.content).
 */
class SwitchingLambdaDataUsage(val kind: Int, val captured: Any?) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val present = (captured as DataUsageFragment).lazyValue.value as ThemeWrapper
        present.ProvideTheme(DataUsageComposables.content)
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}
