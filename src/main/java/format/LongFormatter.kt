package format

import androidx.compose.ui.graphics.Color

/**
 * The boxing of Compose's [Color] (an inline class over a packed Long) that R8 moved under this
 * name: `format(v)` is `Color.box-impl(v)`, so appending its result prints the colour as Compose
 * writes it (`Color(r, g, b, a, colorSpace)`). Java cannot call the mangled box-impl itself.
 */
object LongFormatter {
    @JvmStatic
    fun format(value: Long): Any = Color(value.toULong())
}
