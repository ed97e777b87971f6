/*
 * Builds two composable lambdas once, when the class loads: lambdaOne wraps
 * TvGuideHeaderContent.COLOR_CONTENT and lambdaTwo wraps ICON_CONTENT, so every caller shares the
 * same two instances.
 */
package app.epg;

import composable.ComposableLambda;
import composable.ComposableLambdas;

public abstract class ComposableCache {

    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;

    static {
        TvGuideHeaderContent colorContent = TvGuideHeaderContent.COLOR_CONTENT;
        // Reading the field makes sure ComposableLambdas is initialized.
        Object sentinel = ComposableLambdas.sentinel;
        lambdaOne = new ComposableLambda(1620025570, colorContent, false);
        lambdaTwo = new ComposableLambda(-989041791, TvGuideHeaderContent.ICON_CONTENT, false);
    }
}
