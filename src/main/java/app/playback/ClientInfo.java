package app.playback;

/**
 * The client a login registers as: the device description the auth calls send (client id, client
 * token, client type). app.config3.DeviceInfo is the app's one implementation; AuthRepository reads
 * its fields, so the interface itself declares no members.
 */
public interface ClientInfo {
}
