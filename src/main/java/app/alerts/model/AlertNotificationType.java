package app.alerts.model;

/**
 * The kind of an {@link app.alerts.AlertNotification}; it travels in a parcel as its name and is read
 * back with {@code valueOf}. The tree names none of its constants (they come from the server's alert
 * data), so none are declared here: reading a name that is not a constant throws
 * IllegalArgumentException, as {@code valueOf} does for any unknown name.
 */
public enum AlertNotificationType {
}
