package app.result;

/**
 * Checks on a BaseResult shared by the result classes.
 */
public final class Results {
    private Results() {
    }

    /** True for the results that carry an error instead of data. */
    public static boolean isError(BaseResult result) {
        return result instanceof ErrorResult || result instanceof ThrowableResult;
    }
}
