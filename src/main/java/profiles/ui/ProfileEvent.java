/*
 * Empty abstract base that ProfileEvents extends, giving the events one common type.
 */
package profiles.ui;

public abstract class ProfileEvent {
}
