package composables;

/**
 * The Compose compiler's holder of the account screen's file-level composable singletons
 * (ComposableSingletons$...Kt), which AccountFragment loads before it sets its content; the screen's content
 * (app.account.AccountContentLambda) keeps none in it.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private ComposableSingletons() {
    }
}
