package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The compiled form of a restartable composable, for the ui-kit functions that decompiled restart lambdas call
 * with an explicit composer: runs [content] in a restart group under [key] and hands the group [restart], which
 * Compose calls to run the function again when the group is invalidated.
 */
internal fun restartableCall(composer: Composer, key: Int, restart: (Composer, Int) -> Unit, content: @Composable () -> Unit) {
    val group = composer.startRestartGroup(key)
    callComposable(group, 0, content)
    group.endRestartGroup()?.updateScope(restart)
}
