package app.navigation

import android.content.ComponentCallbacks
import app.ui.components.ThemeWrapper
import org.koin.android.ext.android.get

/**
 * The TV tab's kinds of the R8-merged Koin lookup messagebar.KoinDependencyProvider, moved into their own class:
 * KoinDependencyProvider stays out as a whole (its kind table names classes that are in no file, and none of them is
 * what its readers cast to). Kind 12 is ComposeHostFragment's lazyViewModel, which the host's content casts to the
 * theme it draws the guide in (ThemeWrapper); kind 2 is the sheets' ComposeActivity presenter, the theme the sheet
 * is drawn in.
 */
class KoinDependencyProviderTv(
    private val koinHolder: ComponentCallbacks,
    private val type: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        2, 12 -> koinHolder.get<ThemeWrapper>()
        else -> throw IllegalStateException("The TV tab reads no dependency of kind $type")
    }
}
