package settings;

/**
 * A source of settings for the developer-options screen (app.config3.DeveloperOptionsConfig, with
 * the codeword that unlocks it, is the app's one). It declares no members: callers read the
 * implementing class.
 */
public interface ConfigSource {
}
