/*
 * Stores the arguments for one of two content calls and replays them when invoked with an n_2 and
 * an Int. The constructor used fixes type. Type 0 means content holds an x_2 that is passed to
 * Z5.a_2.r; type 1 means it holds a String that is passed to h1_2.j.
 */
package app.config2

import app.ui.dispatch.Action2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.n_2
import com.google.android.gms.internal.measurement.h1_2
import kotlin.jvm.internal.Lambda

class ContentSlotLambda : Lambda<Any?>, Action2 {

    val type: Int
    /**
     * Its runtime type must match type, because render casts it without a check and a mismatch
     * throws.
     */
    val content: Any
    val modifier: e0.r_2
    val changed: Int
    val defaults: Int
    val size: Int

    constructor(scope: x_2, mod: e0.r_2, size: Int, changed: Int, defaults: Int) : super(2) {
        type = 0
        this.content = scope
        this.modifier = mod
        this.size = size
        this.changed = changed
        this.defaults = defaults
    }

    constructor(size: Int, changed: Int, defaults: Int, mod: e0.r_2, label: String) : super(2) {
        type = 1
        this.modifier = mod
        this.size = size
        this.content = label
        this.changed = changed
        this.defaults = defaults
    }

    fun render(n: n_2, i: Int) {
        val mask = changed
        when (type) {
            0 -> {
                val lambdaRef = content as x_2
                // Bit 0 is always set before t_2.o, so changed = 6 becomes 7. The Int passed to
                // render plays no part in this value.
                val n2 = androidx.compose.runtime.t_2.o(mask or 1)
                Z5.a_2.r(lambdaRef, modifier, size, n, n2, defaults)
            }
            else -> {
                val title = content as String
                val n2 = androidx.compose.runtime.t_2.o(mask or 1)
                h1_2.j(modifier, size, title, n, n2, defaults)
            }
        }
    }

    override operator fun invoke(a: Any?, b: Any?) {
        val n = a as n_2
        render(n, (b as Int).toInt())
        Unit
    }
}
