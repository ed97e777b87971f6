package compat;

/**
 * The player UI's resource helper object. Its drawable and colour lookups were inlined where they
 * are used (as androidx ContextCompat calls); the callers still read the object itself.
 */
public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();

    private ResourceHelper() {
    }
}
