package app.reflect;

import com.bumptech.glide.e_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Used where the runtime has no record support: nothing is a record, and record accessors must not be reached.
public final class RecordReflectionStub extends e_2 {
    @Override
    public final Method S(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor V(Class type) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] e0(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    /**
     * Always false, which keeps the throwing methods below unreachable for callers that check this
     * first.
     */
    @Override
    public final boolean n0(Class cls) {
        return false;
    }
}
