/*
 * A one-argument handler that checks its argument is a NavigationDestination and does nothing
 * else; instance is a shared copy.
 */
package app.details

import kotlin.jvm.internal.Lambda
import se.tv4.shared.mobile.constant.NavigationDestination

class NoOpDestinationHandler(arity: Int) : Lambda<Any>(arity), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        p1 as NavigationDestination
        return Unit
    }

    companion object {
        val instance = NoOpDestinationHandler(1)
    }
}
