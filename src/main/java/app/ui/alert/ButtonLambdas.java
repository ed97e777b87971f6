/*
 * Creates one shared ComposableLambda at class load, wrapping IconPlaceholderLambda.WITH_ICON
 * under a fixed key.
 */
package app.ui.alert;

import composable.ComposableLambda;
import composable.ComposableSingletons;

public abstract class ButtonLambdas {
    public static final ComposableLambda ButtonLambda;

    static {
        IconPlaceholderLambda withIcon = IconPlaceholderLambda.WITH_ICON;
        Object marker = ComposableSingletons.initMarker;
        ButtonLambda = new ComposableLambda(-766724520, withIcon, false);
    }
}
