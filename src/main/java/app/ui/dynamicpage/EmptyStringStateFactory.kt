package app.ui.dynamicpage

import androidx.compose.runtime.mutableStateOf

/** Creates a text state that starts empty. */
class EmptyStringStateFactory : Function0<Any> {
    /**
     * Each call returns a new state, so callers never share text.
     */
    override fun invoke(): Any = mutableStateOf("")

    companion object {
        val EMPTY_STATE: EmptyStringStateFactory = EmptyStringStateFactory()
    }
}
