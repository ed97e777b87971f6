package app.config;

/**
 * Makes the data sources a player loads its manifests, media and licenses with (the default one is
 * ConfigurableRequestFactory, which the players use through its own type). No caller reaches a
 * member through this type, so it declares none.
 */
public interface RequestFactory {
}
