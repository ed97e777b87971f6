/*
 * Single-argument callback chosen by caseInfo: case 0 returns whether the argument equals capture,
 * and every other case requires a Number argument, discards its value and returns capture
 * unchanged.
 */
package app.ui.components

import kotlin.jvm.internal.Lambda

class UnaryLambda(@JvmField val caseInfo: Int, @JvmField val capture: Any?) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (caseInfo) {
            0 -> return o == capture
            1 -> {
                (o as Number).toInt()
                return capture
            }
            2 -> {
                (o as Number).toInt()
                return capture
            }
            3 -> {
                (o as Number).toInt()
                return capture
            }
            else -> {
                (o as Number).toInt()
                return capture
            }
        }
    }
}
