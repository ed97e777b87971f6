package app.holder;

/**
 * The listener the profile module binds as a single (app/profile/di/ProfileDefinitions: the
 * storeFactory definition, an api.ApiRepository over the ApiClient) and hands to ListenerWrapper.
 * No reader calls a member of it, so it declares none.
 */
public interface Listener {
}
