/*
 * Holds a shared Json setup and flattens a JsonObject into an insertion-ordered map of plain
 * values, stringifying nested objects and arrays.
 */
package json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object JsonDefaults {

	val DefaultJson = Json {
		encodeDefaults = true
		explicitNulls = true
	}

	val reservedKeys = listOf("type", "event")

	/**
	 * Nested objects flatten recursively first, so {"a":{"b":1}} yields a = "{b=1}".
	 */
	fun toPlainMap(config: JsonObject): LinkedHashMap<String, Any?> =
		config.mapValues { (_, value) ->
			when (value) {
				is JsonObject -> toPlainMap(value.jsonObject).toString()
				is JsonArray -> value.toList().toString()
				else -> value.jsonPrimitive.let {
					when {
						it is JsonNull -> null
						it.isString -> it.content
						// Unquoted Int-sized numbers become Int; "3.5" or oversized numbers stay
						// strings, and quoted "true" stays a string.
						it.content.toIntOrNull() != null -> it.content.toIntOrNull()
						it.content == "true" -> true
						it.content == "false" -> false
						else -> it.content
					}
				}
			}
		}.toMap(LinkedHashMap()) as LinkedHashMap<String, Any?>
}
