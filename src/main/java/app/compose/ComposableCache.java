/*
 * Keeps one composable lambda instance, built once when the class loads, around SkippableContent's
 * content.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
    public static final ComposableLambda lambda;

    static {
        SkippableContent skippableContent = SkippableContent.INSTANCE;
        // The instance is created with tracking turned off and a fixed group key.
        lambda = ComposableLambdaKt.composableLambdaInstance(-1724919905, false, skippableContent.content);
    }
}
