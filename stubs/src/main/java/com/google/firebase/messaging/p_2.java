package com.google.firebase.messaging;

/*
 * Stand-in for the custom-tab colour scheme builder (androidx.browser's CustomTabColorSchemeParams.Builder, which R8
 * renamed to this name and whose colour fields it made public): androidx.browser is not served to this build. Only
 * what its one reader (settings.parentalcontrol.ParentalControlClickListener, which writes the colours into the
 * custom-tab intent itself) uses: the four colours, null until set.
 */
public final class p_2 {
    /** The toolbar colour. */
    public Object d;
    /** The secondary toolbar colour. */
    public Object e;
    /** The navigation bar colour. */
    public Object f;
    /** The navigation bar divider colour. */
    public Object g;

    /** The builder's constructor tag (1: an empty scheme). */
    public p_2(int kind) {
    }
}
