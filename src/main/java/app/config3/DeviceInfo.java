/*
 * Collects client identity for ClientInfo users once, in the constructor. It stores a fixed client
 * type, app version, operator and platform name, the instance id and device UUID from the session,
 * and the OS release, manufacturer and model from android.os.Build. Every field is final, so the
 * values read at construction never change afterwards.
 */
package app.config3;

import android.os.Build;

import app.playback.ApiSession;
import app.playback.AppConfig;
import app.device.DeviceIdentity;
import app.playback.ClientInfo;
import app.util.AppUtils;

public final class DeviceInfo implements ClientInfo {
    public final String appVersion;
    public final int clientType;
    public final String deviceModel;
    public final String clientId;
    public final String clientToken;
    public final String manufacturer;
    public final String operator;
    public final String osVersion;
    public final String platformName;

    public DeviceInfo(ApiSession sessionStore, AppConfig appConfig) {
        this.clientType = 5;
        // Both identity reads cast sessionStore to DeviceIdentity, so a session of any other type
        // throws ClassCastException here.
        this.clientId = ((DeviceIdentity) sessionStore).instanceId;
        this.clientToken = ((DeviceIdentity) sessionStore).getDeviceUUID();
        this.appVersion = "8.13.2";
        this.operator = "Streamco";
        this.platformName = "Android";
        String RELEASE = Build.VERSION.RELEASE;
        AppUtils.checkNotNullValue(RELEASE, "RELEASE");
        this.osVersion = RELEASE;
        String MANUFACTURER = Build.MANUFACTURER;
        AppUtils.checkNotNullValue(MANUFACTURER, "MANUFACTURER");
        this.manufacturer = MANUFACTURER;
        String MODEL = Build.MODEL;
        AppUtils.checkNotNullValue(MODEL, "MODEL");
        this.deviceModel = MODEL;
    }
}
