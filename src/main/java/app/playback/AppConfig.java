package app.playback;

/**
 * The app's configuration as screens and services are handed it: Koin serves app.config3.NavigationSetup
 * under this type, and callers that read its values (context, enabled flag, sections) cast it to
 * NavigationSetup.
 */
public interface AppConfig {
}
