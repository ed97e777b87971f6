package app.update.sync;

/**
 * The update-check settings source the app binds as one single: UpdateCheckRepository, the store of
 * the update-check timestamps.
 */
public interface UpdateCheckSource {
}
