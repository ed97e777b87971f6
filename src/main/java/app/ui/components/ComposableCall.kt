package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs [content] with [composer] and the [changed] flags: how a decompiled restart lambda (a plain function
 * handed a composer) calls a Kotlin @Composable, which Kotlin source can't call in its compiled form.
 */
fun callComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as ComposableLambda).invoke(composer, changed)
}
