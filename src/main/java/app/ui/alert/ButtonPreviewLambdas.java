/*
 * Creates two shared ComposableLambda instances at class load through Compose's
 * composableLambdaInstance. One wraps ButtonRenderer.PRIMARY and the other
 * ButtonRenderer.SECONDARY, each under its own fixed key and with tracking off.
 */
package app.ui.alert;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonPreviewLambdas {
    public static final ComposableLambda PrimaryLambda;
    public static final ComposableLambda SecondaryLambda;

    static {
        ButtonRenderer primary = ButtonRenderer.PRIMARY;
        Object marker = androidx.compose.runtime.Composer.Companion.getEmpty();
        PrimaryLambda = ComposableLambdaKt.composableLambdaInstance(1029599514, false, primary);
        ButtonRenderer secondary = ButtonRenderer.SECONDARY;
        SecondaryLambda = ComposableLambdaKt.composableLambdaInstance(1549375364, false, secondary);
    }
}
