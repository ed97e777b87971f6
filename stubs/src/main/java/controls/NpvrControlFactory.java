// Stand-in for the player SDK, which no registry serves: only the members the app calls.
package controls;

/** Makes the network-recording control of the player view for an item; a media view model without one gives null. */
public interface NpvrControlFactory {
}
