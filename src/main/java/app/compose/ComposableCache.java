package app.compose;

import composable.ComposableLambda;
import composable.ComposableSingletons;

public abstract class ComposableCache {
    public static final ComposableLambda lambda;

    static {
        SkippableContent skippableContent = SkippableContent.instance;
        Object singletons = ComposableSingletons.instance;
        // Created once when the class loads and shared by every user of lambda.
        lambda = new ComposableLambda(-1724919905, skippableContent, false);
    }
}
