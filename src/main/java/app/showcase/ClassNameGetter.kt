/*
 * Bound function reference with no arguments whose invocation casts its receiver to a Class and
 * returns that class's simple name.
 */
package app.showcase

import kotlin.jvm.internal.FunctionReferenceImpl

class ClassNameGetter constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        return (receiver as Class<*>).simpleName
    }
}
