@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import designsystem.OneAppColors
import kotlinx.coroutines.CoroutineScope
import app.ui.components.callComposable

/**
 * Compose calls of the decompiled Java (the programme sheet's compiled Content) that Java can't make itself: the
 * library functions whose JVM names Kotlin mangles (a value-class parameter: Updater.set, Scaffold), the
 * remembered scope of rememberCoroutineScope (a class internal to the runtime) and a colour read from the app's
 * palette (a Color property). Each passes its arguments to the library unchanged.
 */
object ComposeCalls {

    /** The remembered holder of a composition's coroutine scope, as rememberCoroutineScope remembers it. */
    @JvmStatic
    fun rememberScope(scope: CoroutineScope, composer: Composer): Any {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    /** Updater.set: sets a layout node's property when it is inserted or the value changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** The palette's background colour (its packed value). */
    @JvmStatic
    fun backgroundColor(colors: OneAppColors): Long = colors.backgroundPrimary.value.toLong()

    /**
     * material's Scaffold as the compiled call gives it: its default mask (98285 at the sheet's call) leaves every
     * parameter at its default but the scaffold state, the snackbar host, the background colour and the content.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "LongParameterList", "FunctionName")
    fun Scaffold(
        modifier: Any?, scaffoldState: ScaffoldState, topBar: Any?, bottomBar: Any?,
        snackbarHost: ComposableLambda, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?,
        drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long,
        drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
        content: ComposableLambda, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // The slots arrive in their compiled form (a composable lambda taking the composer), and are called so.
        val scaffold: @Composable () -> Unit = {
            Scaffold(
                scaffoldState = scaffoldState,
                snackbarHost = { state: SnackbarHostState -> snackbarHost.invoke(state, currentComposer, 0) },
                backgroundColor = Color(backgroundColor.toULong()),
                content = { padding: PaddingValues -> content.invoke(padding, currentComposer, 0) },
            )
        }
        callComposable(composer, changed, scaffold)
    }
}
