/*
 * Fetches DRM licenses and provisioning responses over HTTP by delegating to an
 * HttpMediaDrmCallback. For key requests it also turns the license response into a hexadecimal
 * string and builds a description of the call around it. The bytes returned to the caller are
 * exactly the delegate's bytes.
 */
package se.b17g.player.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

import util.HexUtils;

public final class LoggingDrmCallback implements MediaDrmCallback {

    public final HttpMediaDrmCallback delegate;

    public LoggingDrmCallback(String defaultLicenseUrl, DataSource.Factory dataSourceFactory) {
        // Passing false for forceDefaultLicenseUrl makes the delegate use the license URL carried
        // in each key request when there is one, and defaultLicenseUrl otherwise.
        HttpMediaDrmCallback realMeat = new HttpMediaDrmCallback(defaultLicenseUrl, false, dataSourceFactory);
        this.delegate = realMeat;
    }

    @Override
    public final byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        try {
            byte[] resultData = this.delegate.executeKeyRequest(uuid, request);
            // Hex-encode the license response
            char[] hexDigits = HexUtils.HEX_DIGITS;
            char[] hexChars = new char[resultData.length * 2];
            for (int i = 0; i < resultData.length; i++) {
                byte b = resultData[i];
                // Masking with 0xff before the shift stops a negative byte from sign-extending
                // into a huge index; for byte 0xA5 the high index is 10 and the low index 5, each
                // from 0 to 15.
                hexChars[i * 2] = hexDigits[(b & 0xff) >>> 4];
                hexChars[i * 2 + 1] = hexDigits[b & 0xf];
            }
            String response = new String(hexChars);
            new StringBuilder().append("executeKeyRequest(uuid = ").append(uuid).append(") = ").append(response);
            return resultData;
        } catch (Exception drmCallbackException) {
            throw drmCallbackException;
        }
    }

    @Override
    public final byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest provisionRequest) throws MediaDrmCallbackException {
        return this.delegate.executeProvisionRequest(uuid, provisionRequest);
    }
}
