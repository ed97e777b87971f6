/*
 * Reads hand-written JSON through single generated fragment adapters, with no query or server.
 * read() wraps an adapter in an unbuffered ObjectAdapter and casts the result to the type the
 * caller names. Objects holding timestamps need TimestampScalar.ADAPTERS as their custom scalar
 * adapters; the others use the empty set.
 */
package app.graphql2

import app.content.model.TimestampScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentTypeAdaptersTest {

    /**
     * The cast to T is unchecked, so a wrong expected type fails only where the caller assigns the
     * result.
     */
    private fun <T> read(adapter: Adapter<*>, json: String, scalars: CustomScalarAdapters = CustomScalarAdapters.Empty): T {
        @Suppress("UNCHECKED_CAST")
        return ObjectAdapter(adapter as Adapter<Any>, false)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), scalars) as T
    }

    @Test
    fun rentalPriceAndBackdropTypesReadTheirNestedObjects() {
        val rental: ProgressRental = read(
            ProgressRentalAdapter.INSTANCE,
            """{"progress":{"position":42},"rentalInfo":{"endTime":{"readableDistance":"2 days"}}}""",
        )
        // The JSON's progress.position is exposed as progress.value.
        assertEquals(42, rental.progress.value)
        assertEquals("2 days", rental.rentalInfo.endTime.readableDistance)

        // validTo comes before validFrom and price is null. The parse still succeeds, so field
        // order does not matter and a null price is allowed.
        val price: PriceAvailability = read(
            PriceAvailabilityAdapter.INSTANCE,
            """{"validTo":{"timestamp":2000},"price":null,"validFrom":{"timestamp":1000}}""",
            TimestampScalar.ADAPTERS,
        )
        assertNull(price.price)
        // The timestamp objects are read with the custom scalar adapters passed in and come back
        // as Long values.
        assertEquals(1000L, price.validFrom.timestamp)
        assertEquals(2000L, price.validTo.timestamp)

        val backdrop: BackdropWrapper = read(
            Backdrop16x9Adapter.INSTANCE,
            """{"backdrop16x9":{"sourceNonEncoded":"https://img/b.jpg","colors":{"muteBgColor":{"hex":"#102030"}}}}""",
        )
        assertEquals("https://img/b.jpg", backdrop.backdrop16x9.sourceNonEncoded)
        assertEquals("#102030", backdrop.backdrop16x9.colors.muteBgColor.hex)
    }

    /**
     * Without the required validTo, building the object throws NullPointerException, the exact
     * exception type this test expects.
     */
    @Test(expected = NullPointerException::class)
    fun aPriceWithoutItsRequiredValidToIsRejected() {
        read<PriceAvailability>(
            PriceAvailabilityAdapter.INSTANCE,
            """{"price":{"readable":"49 kr"},"validFrom":{"timestamp":1000}}""",
            TimestampScalar.ADAPTERS,
        )
    }
}
