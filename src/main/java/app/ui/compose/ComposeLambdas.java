/*
 * Creates, once at class load, one shared ComposableLambda that wraps ComposeContent.DEFAULT under
 * a fixed key.
 */
package app.ui.compose;

import composable.ComposableLambda;
import composable.ComposableSingletons;

public abstract class ComposeLambdas {
    public static final ComposableLambda composableContent;

    static {
        ComposeContent content = ComposeContent.DEFAULT;
        Object composableSingletons = ComposableSingletons.INSTANCE;
        composableContent = new ComposableLambda(-2097917349, content, false);
    }
}
