/*
 * Reads and writes a value in one of four modes chosen by `a`, delegating to the adapter held in
 * `b` for modes 0 to 2 and to `c_2.l` for the Long mode. Writing goes through method `a`, which
 * casts the value to the shape its mode expects and passes it, or each of its elements, to the
 * inner adapter. Reading goes through method `b`, which mirrors that: it checks for a null token,
 * loops over elements or wraps the inner result in `F_2`.
 */
package H3

import java.text.ParseException
import scalars.ScalarAdapters

// One adapter class for several kinds, chosen by `a`:
// 0 optional value, 1 list, 2 present value, 3 Long custom scalar.
@Suppress("UNCHECKED_CAST")
class d_2 : a_2<Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any

    constructor() {
        val adapter = ScalarAdapters.longAdapter
        a = 3
        b = adapter
    }

    /**
     * `kind` is stored without checking, so any value other than 0, 1 or 2 takes the Long branch
     * in both directions.
     */
    constructor(wrappedAdapter: a_2<*>, kind: Int) {
        a = kind
        b = wrappedAdapter
    }

    override fun a(writer: L3.e_2, customScalarAdapters: m_2, value: Any?) {
        when (a) {
            0 -> {
                // A value that is not a `G_2` throws ClassCastException; only an `F_2` reaches the
                // inner adapter, and anything else makes the `writer.t0()` call instead.
                val optional = value as G_2<*>
                if (optional is F_2<*>) {
                    (b as a_2<Any?>).a(writer, customScalarAdapters, optional.b)
                } else {
                    writer.t0()
                }
            }
            1 -> e(writer, customScalarAdapters, value as List<*>)
            2 -> d(writer, customScalarAdapters, value as F_2<*>)
            else -> {
                // Any Number is accepted: Int 5 is written as 5L, and a Double 2.7 is truncated to
                // 2.
                val longValue = (value as Number).toLong()
                c_2.l.a(writer, customScalarAdapters, longValue)
            }
        }
    }

    override fun b(reader: L3.d_2, customScalarAdapters: m_2): Any? {
        return when (a) {
            0 -> {
                // 10 is the reader's token for a JSON null
                if (reader.peek() == 10) {
                    // Consuming the null token keeps the reader in step, and `D_2.b` is returned
                    // rather than an `F_2`.
                    reader.B()
                    D_2.b
                } else {
                    F_2((b as a_2<Any?>).b(reader, customScalarAdapters))
                }
            }
            1 -> c(reader, customScalarAdapters)
            2 -> F_2((b as a_2<Any?>).b(reader, customScalarAdapters))
            else -> {
                // The raw value is wrapped by its runtime type, then the wrapper's `a` field is
                // rendered as text and parsed as a Long.
                val raw = c_2.l.b(reader, customScalarAdapters)
                val typeValue = when (raw) {
                    is Map<*, *> -> o_2(raw as Map<String, Any?>)
                    is List<*> -> o_2(raw as List<Any?>)
                    is Boolean -> o_2(raw)
                    is Number -> o_2(raw)
                    null -> p_2.b
                    else -> o_2(raw.toString())
                }
                try {
                    typeValue.a.toString().toLong()
                } catch (e: ParseException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Elements are read between `reader.s()` and `reader.q()`, one inner-adapter call each until
     * `hasNext` is false, so an empty sequence gives an empty list.
     */
    fun c(reader: L3.d_2, customScalarAdapters: m_2): ArrayList<Any?> {
        reader.s()
        val list = ArrayList<Any?>()
        while (reader.hasNext()) {
            list.add((b as a_2<Any?>).b(reader, customScalarAdapters))
        }
        reader.q()
        return list
    }

    /**
     * Only the inner `b` of the `F_2` is written, with no wrapper marker.
     */
    fun d(writer: L3.e_2, customScalarAdapters: m_2, value: F_2<*>) {
        (b as a_2<Any?>).a(writer, customScalarAdapters, value.b)
    }

    /**
     * Nulls in the list are passed to the inner adapter like any other item.
     */
    fun e(writer: L3.e_2, customScalarAdapters: m_2, value: List<*>) {
        writer.s()
        for (item in value) {
            (b as a_2<Any?>).a(writer, customScalarAdapters, item)
        }
        writer.q()
    }
}
