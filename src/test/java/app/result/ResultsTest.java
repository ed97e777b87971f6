/*
 * Exercises the result types directly: ContainsData's value, metadata and text form, and
 * ErrorResult keeping or dropping its error by its second constructor argument.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Test
    public void containsDataCarriesValueAndMetadataToTheViewModel() {
        BaseResult result = new ContainsData("page", false);
        result.addMetadata("cache");
        result.addMetadata("network");
        assertTrue(result instanceof ContainsData);
        assertEquals("page", ((ContainsData) result).value);
        // Metadata prints in the order added; the false passed to the constructor prints as true.
        assertEquals("ContainsData: true, [cache, network]", result.toString());
        // Equality takes the second constructor argument into account.
        assertNotEquals(new ContainsData("page", true), new ContainsData("page", false));
    }

    @Test
    public void errorResultMaskDropsTheErrorAndMetadataStartsNull() {
        IllegalStateException boom = new IllegalStateException("boom");
        ErrorResult kept = new ErrorResult(boom, 0);
        // Argument 1 drops the error, 0 keeps it.
        ErrorResult dropped = new ErrorResult(boom, 1);
        assertSame(boom, kept.error);
        assertNull(dropped.error);
        assertNull(kept.errorInfo);
        // With no errorInfo the text form is the string null.
        assertEquals("null", kept.toString());
        assertTrue(Results.isError(kept));
        assertTrue(Results.isError(new ThrowableResult(boom)));
    }
}
