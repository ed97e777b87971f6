package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The compiled form of a restartable composable, for the ui-kit functions that decompiled restart lambdas call
 * with an explicit composer: runs [content] in a restart group under [key] and hands the group [restart], which
 * Compose calls to run the function again when the group is invalidated.
 */
internal fun restartableCall(composer: Composer, key: Int, restart: (Composer, Int) -> Unit, content: @Composable () -> Unit) {
    val group = composer.startRestartGroup(key)
    (content as ComposableLambda).invoke(group, 0)
    group.endRestartGroup()?.updateScope(restart)
}
