/*
 * Three shared composable slot contents, one for each kind. Kind 1 calls r0_2.A with the composer,
 * unless the flags masked with 0x51 equal 16 and B() returns true, in which case it calls only
 * Q(). Kind 0 and any other kind go through renderSlot. renderSlot makes the same check but never
 * emits anything, so those slots render empty.
 */
package app.profiles

import androidx.compose.foundation.layout.E0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import kotlin.jvm.internal.Lambda
import za.r0_2

class ToolbarSlotLambda(val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> this.renderSlot(p1 as E0_2, p2 as Composer, (p3 as Number).toInt())
            1 -> {
                val avMark = p2 as Composer
                val avFlags = (p3 as Number).toInt()
                // The same check used by ProfileToolBarContent: 0x51 selects the bits tested, and
                // only the value 16 leads on to B().
                if ((avFlags and 0x51) == 16) {
                    val avComposer = avMark as r_2
                    if (avComposer.B()) {
                        avComposer.Q()
                        return Unit
                    }
                }
                r0_2.A(avMark, 0)
            }
            else -> this.renderSlot(p1 as E0_2, p2 as Composer, (p3 as Number).toInt())
        }
        return Unit
    }

    /**
     * For every kind, the only possible effect is calling Q() when the masked flags equal 16 and
     * B() returns true.
     */
    fun renderSlot(scope: E0_2, composer: Composer, flags: Int) {
        when (this.kind) {
            0 -> {
                if ((flags and 0x51) == 16) {
                    val c = composer as r_2
                    if (c.B()) {
                        c.Q()
                        return
                    }
                }
            }
            else -> {
                if ((flags and 0x51) == 16) {
                    val c = composer as r_2
                    if (c.B()) {
                        c.Q()
                        return
                    }
                }
            }
        }
    }

    // Shared instances, one per slot kind.
    companion object {
        /**
         * Kind 0 renders nothing, as does emptyActions with kind 2. Only avatarContent (kind 1)
         * renders r0_2.A.
         */
        @JvmField
        val topAppBarActions = ToolbarSlotLambda(0)

        @JvmField
        val avatarContent = ToolbarSlotLambda(1)

        @JvmField
        val emptyActions = ToolbarSlotLambda(2)
    }
}
