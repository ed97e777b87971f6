/*
 * Abstract RemoteFlagService base whose constructor passes null and 0 to its superclass;
 * DEFAULT_VALUE is fixed at 0.
 */
package app.cast.service;

public abstract class RemoteFlagStub extends com.google.android.gms.internal.cast.o_2 implements RemoteFlagService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

        protected RemoteFlagStub() {
            super(null, 0);
        }
}
