package config;

/**
 * Supplies a piece of the app's configuration (app.config3.ConfigHolder supplies the locale
 * settings). It declares no members: callers read the implementing class.
 */
public interface ConfigSupplier {
}
