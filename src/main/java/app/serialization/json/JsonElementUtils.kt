/*
 * Holds shared JSON helpers: an inline descriptor that reuses PrimitiveSerializer under the
 * unquoted-literal name, a factory that wraps a number in a JsonLiteralValue, and a helper that
 * throws for element-type mismatches.
 */
package app.serialization.json

import descriptors.InlineDescriptor
import descriptors.PrimitiveSerializer
import support.Descriptors

object JsonElementUtils {

    @JvmField
    val unquotedLiteralSerializer: InlineDescriptor =
        Descriptors.inlinePrimitive(
            "kotlinx.serialization.json.JsonUnquotedLiteral",
            PrimitiveSerializer
        )

    @JvmStatic
    fun createUnquotedPrimitive(number: Number): JsonValue {
        return JsonLiteralValue(number, false, null)
    }

    @JvmStatic
    fun throwUnexpectedElement(s: String, element: JsonNode): Nothing {
        throw IllegalArgumentException(
            "Element " + element::class + " is not a " + s
        )
    }
}
