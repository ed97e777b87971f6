/*
 * Ignores the given Context and returns an empty list on every call.
 */
package app.media.util

import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextIgnoreLambda(arity: Int) : Lambda<Any>(arity), (Context) -> Any {

    override fun invoke(context: Context): Any {
        return emptyList<Any?>()
    }

    companion object {
        val instance = ContextIgnoreLambda(1)
    }
}
