/*
 * Exposes AppLifecycleObserver.instance as the interface constant defaults, which is implicitly
 * public static final.
 */
package suspend.support;

public interface Defaults {

    AppLifecycleObserver defaults = AppLifecycleObserver.instance;
}
