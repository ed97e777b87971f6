package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] with [composer] and the [changed] flags: how a decompiled restart lambda (a plain function
 * handed a composer) calls a Kotlin @Composable, which Kotlin source can't call in its compiled form (a function
 * of the composer and the flags).
 */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}
