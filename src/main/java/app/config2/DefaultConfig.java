/*
 * Holds one shared static value built from a fixed number and AppLifecycleObserver.INSTANCE.
 */
package app.config2;

public abstract class DefaultConfig {

    public static final a0.c_2 composableLambda = new a0.c_2(-2023113954, AppLifecycleObserver.INSTANCE, false);
}
