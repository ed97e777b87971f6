package app.serialization.json

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonNull

class NullNodeSerializerSupplier(arity: Int) : Lambda<Any>(arity), () -> Any {
    /**
     * Always returns the same JsonNull serializer object, whatever arity was given.
     */
    public override fun invoke(): Any {
        return JsonNull.serializer()
    }

    companion object {
        /**
         * Shared zero-argument instance.
         */
        @JvmField
        val instance: NullNodeSerializerSupplier = NullNodeSerializerSupplier(0)
    }
}
