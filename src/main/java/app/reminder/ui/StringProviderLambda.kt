package app.reminder.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import org.koin.core.parameter.parametersOf

/** Provides either injection parameters or a mutable state holding the input string. */
class StringProviderLambda(
    val input: String,
    val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        // Variant 0 gives Koin parameters; any other value gives Compose state compared by
        // structural equality.
        return when (variant) {
            0 -> parametersOf(input)
            else -> mutableStateOf(input, structuralEqualityPolicy())
        }
    }
}
