package app.serialization.json

import kotlin.jvm.internal.Lambda

class NullNodeSerializerSupplier(arity: Int) : Lambda<Any>(arity), () -> Any {
    /**
     * Always returns the same NullNodeSerializer object, whatever arity was given.
     */
    public override fun invoke(): Any {
        return NullNodeSerializer
    }

    companion object {
        /**
         * Shared zero-argument instance.
         */
        @JvmField
        val instance: NullNodeSerializerSupplier = NullNodeSerializerSupplier(0)
    }
}
