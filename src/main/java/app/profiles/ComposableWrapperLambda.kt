/*
 * Wraps one of two composable calls as a two-argument function that is invoked later with a
 * Composer and an Int. The constructor used sets kind: the String/Function3 constructor sets 0 and
 * leads to c_2.m, and the Function0/BottomSheetHolder constructor sets 1 and leads to b_2.c.
 * invoke casts its arguments and hands them to renderContent. renderContent reads value and
 * content back according to kind, so its casts hold only if kind matches the constructor that
 * built the object.
 */
package app.profiles

import R.BottomSheetHolder
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposableWrapperLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    constructor(callback: Function0<*>, action: Function0<*>, holder: BottomSheetHolder, changedFlags: Int, defaultFlags: Int) : super(2) {
        this.kind = 1
        this.callback = callback
        this.value = action
        this.content = holder
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        this.renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: Composer, flags: Int) {
        val changedFlags = this.changedFlags
        when (this.kind) {
            0 -> {
                val holder = this.value as String
                val content = this.content as Function3<*, *, *, *>
                // Bit 0 is set on the stored changedFlags before they pass through t_2.o; for
                // example, changedFlags 6 becomes 7. The flags passed to invoke are not used.
                val updatedFlags = androidx.compose.runtime.t_2.o(changedFlags or 1)
                val defaultFlags = this.defaultFlags
                com.bumptech.glide.c_2.m(holder, content, this.callback, composer, updatedFlags, defaultFlags)
            }
            else -> {
                val action = this.value as Function0<*>
                val holder = this.content as BottomSheetHolder
                val updatedFlags = androidx.compose.runtime.t_2.o(changedFlags or 1)
                val defaultFlags = this.defaultFlags
                T6.b_2.c(this.callback, action, holder, composer, updatedFlags, defaultFlags)
            }
        }
    }

    /**
     * 0 comes from the text constructor and 1 from the holder constructor. renderContent sends
     * every value other than 0 down the holder branch.
     */
    val kind: Int
    /**
     * Holds the String for kind 0 or the Function0 action for kind 1. content holds the Function3
     * or the BottomSheetHolder in the same way.
     */
    val value: Any?
    val content: Any?
    val callback: Function0<*>
    val changedFlags: Int
    val defaultFlags: Int

    constructor(text: String, action: Function3<*, *, *, *>, callback: Function0<*>, changedFlags: Int, defaultFlags: Int) : super(2) {
        kind = 0
        this.value = text
        this.content = action
        this.callback = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }
}
