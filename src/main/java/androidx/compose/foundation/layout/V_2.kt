/*
 * Three-argument function that ignores p1 and p3 and returns the Int at index p2 of the stored
 * array. Both kinds read the array the same way.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.Lambda

class V_2(
    values: IntArray,
    kind: Int,
) : Lambda<Any?>(3),
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @JvmField val d: Int = kind
    @JvmField val e: IntArray = values

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val values = e
        when (d) {
            0 -> {
                // p2 must be a Number within the array's bounds; for example, index 2 of [4, 8,
                // 16] returns 16. An index outside the bounds throws
                // ArrayIndexOutOfBoundsException.
                val index = (p2 as Number).toInt()
                val result: Int
                when (d) {
                    0 -> result = values[index]
                    else -> result = values[index]
                }
                return result
            }
            else -> {
                val index = (p2 as Number).toInt()
                val result: Int
                when (d) {
                    0 -> result = values[index]
                    else -> result = values[index]
                }
                return result
            }
        }
    }
}
