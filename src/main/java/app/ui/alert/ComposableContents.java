/*
 * Holds two composable lambdas, one wrapping ButtonRenderer and one wrapping an empty icon
 * placeholder.
 */
package app.ui.alert;

public abstract class ComposableContents {
    public static final a0.c_2 buttonContent = new a0.c_2(1308685384, ButtonRenderer.INSTANCE, false);
    public static final a0.c_2 iconContent = new a0.c_2(1927476031, IconPlaceholderLambda.EMPTY, false);
}
