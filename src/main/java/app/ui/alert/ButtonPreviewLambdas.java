package app.ui.alert;

import composable.ComposableLambda;
import composable.ComposableSingletons;

/**
 * Each lambda wraps one ButtonRenderer constant. Both are created once, when the class first
 * loads.
 */
public abstract class ButtonPreviewLambdas {
    public static final ComposableLambda PrimaryLambda;
    public static final ComposableLambda SecondaryLambda;

    static {
        ButtonRenderer primary = ButtonRenderer.PRIMARY;
        Object marker = ComposableSingletons.initMarker;
        PrimaryLambda = new ComposableLambda(1029599514, primary, false);
        ButtonRenderer secondary = ButtonRenderer.SECONDARY;
        SecondaryLambda = new ComposableLambda(1549375364, secondary, false);
    }
}
