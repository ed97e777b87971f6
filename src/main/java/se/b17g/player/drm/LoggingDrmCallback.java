package se.b17g.player.drm;

import I4.D_2;
import I4.K_2;
import I4.L_2;
import I4.z_2;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

import util.HexUtils;

/**
 * Wraps a K_2 license callback and returns its key responses unchanged. Provisioning goes straight
 * to the same delegate.
 */
public final class LoggingDrmCallback implements L_2 {

    public final K_2 delegate;

    public LoggingDrmCallback(String defaultLicenseUrl, J4.d_2 dataSourceFactory) {
        K_2 realMeat = new K_2(defaultLicenseUrl, false, dataSourceFactory);
        this.delegate = realMeat;
    }

    @Override
    public final byte[] executeKeyRequest(UUID uuid, z_2 request) throws MediaDrmCallbackException {
        try {
            byte[] resultData = this.delegate.executeKeyRequest(uuid, request);
            // Hex-encode the license response
            char[] hexDigits = HexUtils.HEX_DIGITS;
            // Each byte becomes two characters, so a 16-byte response gives 32.
            char[] hexChars = new char[resultData.length * 2];
            for (int i = 0; i < resultData.length; i++) {
                byte b = resultData[i];
                // Masking with 0xff before the shift stops a negative byte sign-extending. For -1
                // the index is 15; without the mask, (-1) >>> 4 would index far past the table.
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
    public final byte[] executeProvisionRequest(UUID uuid, D_2 provisionRequest) throws MediaDrmCallbackException {
        return this.delegate.executeProvisionRequest(uuid, provisionRequest);
    }
}
