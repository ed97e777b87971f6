package se.b17g.player.drm;

import android.media.MediaDrm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The device's Widevine DRM (MediaDrm's native CDM), which Robolectric does not have: it opens
 * sessions, makes a key request from the content's init data (no license URL of its own, so the
 * player's callback picks the ticket's), and keeps the license responses it is given.
 */
@Implements(MediaDrm.class)
public class ShadowWidevineMediaDrm {
    /** The license responses provided to any session, in order. */
    public static final List<String> keyResponses = new ArrayList<>();
    private static final AtomicInteger sessions = new AtomicInteger();

    @Implementation
    protected static boolean isCryptoSchemeSupportedNative(byte[] uuid, String mimeType, int securityLevel) {
        return true;
    }

    @Implementation
    protected byte[] openSessionNative(int level) {
        return ("session-" + sessions.incrementAndGet()).getBytes();
    }

    @Implementation
    protected void closeSessionNative(byte[] sessionId) {
    }

    @Implementation
    protected MediaDrm.KeyRequest getKeyRequestNative(byte[] scope, byte[] init, String mimeType, int keyType,
            HashMap<String, String> optionalParameters) {
        MediaDrm.KeyRequest request = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
        ReflectionHelpers.setField(request, "mData", ("key request for " + new String(scope)).getBytes());
        ReflectionHelpers.setField(request, "mDefaultUrl", "");
        ReflectionHelpers.setField(request, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL);
        return request;
    }

    @Implementation
    protected byte[] provideKeyResponse(byte[] scope, byte[] response) {
        synchronized (keyResponses) {
            keyResponses.add(new String(response));
        }
        return new byte[0];
    }

    @Implementation
    protected HashMap<String, String> queryKeyStatus(byte[] sessionId) {
        HashMap<String, String> status = new HashMap<>();
        status.put("LicenseType", "Streaming");
        return status;
    }

    @Implementation
    protected String getPropertyString(String name) {
        return Map.of("securityLevel", "L3", "vendor", "Google", "version", "stand-in").getOrDefault(name, "");
    }
}
