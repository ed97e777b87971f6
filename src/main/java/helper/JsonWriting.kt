@file:JvmName("JsonWriting")

package helper

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny as apolloWriteAny

/**
 * Java access to Apollo's `JsonWriter.writeAny` (its Kotlin facade class `-JsonWriters` can't be
 * named from Java). The generated adapters use it to copy a buffered object (a map built by a
 * MapJsonWriter) into the real writer.
 */
fun writeAny(writer: JsonWriter, value: Any?) {
    writer.apolloWriteAny(value)
}
