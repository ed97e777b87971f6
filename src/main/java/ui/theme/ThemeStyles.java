/*
 * Declares four shared KeyedComposable styles, each pairing a fixed integer key with a DARK or
 * LIGHT content variant and the flag false.
 */
package ui.theme;

import compose.ComposableRuntime;
import compose.KeyedComposable;

public abstract class ThemeStyles {

    static {
        // reads the shared runtime marker; the value is not used
        Object marker = ComposableRuntime.marker;
    }

    /**
     * Primary and secondary use PrimaryContent; tertiary and ghost use StyleContent.
     */
    public static final KeyedComposable primaryStyle = new KeyedComposable(-534293856, PrimaryContent.DARK, false);

    public static final KeyedComposable secondaryStyle = new KeyedComposable(140866270, PrimaryContent.LIGHT, false);

    public static final KeyedComposable tertiaryStyle = new KeyedComposable(-255863078, StyleContent.DARK, false);

    public static final KeyedComposable ghostStyle = new KeyedComposable(-2065766663, StyleContent.LIGHT, false);
}
