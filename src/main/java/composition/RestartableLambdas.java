package composition;

/**
 * The Compose compiler's holder of the offline assets screen's file-level composable singletons
 * (ComposableSingletons$...Kt), which OfflineAssetsActivity loads before it sets its content; the screen's content
 * (app.offline2.OfflineAssetsContent) keeps none in it.
 */
public final class RestartableLambdas {
    public static final RestartableLambdas marker = new RestartableLambdas();

    private RestartableLambdas() {
    }
}
