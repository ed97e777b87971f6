/*
 * Gathers the login and registration APIs with device, network and session collaborators. Its
 * register method builds a client description from device details and the current connection type.
 * It then sends that description, with the device's client token, through the register API. The IO
 * dispatcher is fixed in the constructor rather than passed in.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import se.tv4.shared.commonauth.login.api.LoginApi;
import se.tv4.shared.commonauth.provision.api.RegisterApi;

import app.playback.AppConfig;
import app.playback.ClientInfo;
import app.playback.Tracker;
import app.network2.NetworkMonitor;
import app.config3.DeviceInfo;
import app.register.RegisterBody;
import app.register.TvClient;
import app.ui2.IntHashCombiner;
import locale.LocaleHelper;

public final class AuthRepository {

    public final LoginApi loginApi;

    public final ClientInfo deviceInfo;

    public final LocaleHelper tokenStore;

    public final RegisterApi registerApi;

    public final AppConfig sessionStore;

    public final Tracker tracker;

    public final NetworkMonitor clientInfo;

    public final CoroutineDispatcher dispatcher;

    public AuthRepository(LoginApi loginApi, ClientInfo deviceInfo, LocaleHelper tokenStore, RegisterApi registerApi, AppConfig sessionStore, Tracker tracker, NetworkMonitor clientInfo) {
        super();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.loginApi = loginApi;
        this.deviceInfo = deviceInfo;
        this.tokenStore = tokenStore;
        this.registerApi = registerApi;
        this.sessionStore = sessionStore;
        this.tracker = tracker;
        this.clientInfo = clientInfo;
        this.dispatcher = dispatcher;
    }

    public final Object register(String token, Continuation completion) {
        // The client info must be a DeviceInfo at runtime, or this cast throws ClassCastException.
        DeviceInfo info = (DeviceInfo) this.deviceInfo;
        // Maps the client type (an unboxed enum: ordinal + 1) to the sent name; ordinals 3 and 4 both send androidmob, and
        // any unmatched code sends N/A.
        String clientType = switch (info.clientType - 1) {
            case 0 -> "androidtv";
            case 1 -> "androidstb";
            case 2 -> "sagemcomstb";
            case 3 -> "androidmob";
            case 4 -> "androidmob";
            default -> "N/A";
        };

        // The same client id goes both into the client body and as its own argument to the
        // register call.
        String clientId = info.clientId;
        // The client name sent is the network monitor's connection type, not a device name.
        String clientName = this.clientInfo.getConnectionType();
        TvClient client = new TvClient(clientId, clientType, clientName);
        // Returns the suspend call's raw result, which may be the coroutine-suspended marker
        // rather than a finished value.
        return this.registerApi.suspendedRegister(token, clientId, new RegisterBody(client, info.clientToken), completion);
    }
}
