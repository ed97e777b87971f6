package com.google.android.gms.internal.measurement;

/**
 * The feedback SDK's shared state, reached through {@link #b()}: {@code e} holds the remote
 * configuration last fetched, {@code f} the SDK configuration holder. Both are null until set.
 */
public final class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public volatile Object e;
    public volatile Object f;

    public static u_2 b() {
        return INSTANCE;
    }
}
