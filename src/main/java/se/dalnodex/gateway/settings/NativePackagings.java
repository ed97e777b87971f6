package se.dalnodex.gateway.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stream packagings a client asks the Streaming Gateway for with a ticket request, in order
 * of preference: HLS, DASH, and DASH with Widevine protection.
 */
public final class NativePackagings {
    private final List<String> list;

    public NativePackagings(boolean hls, boolean dash, boolean dashWidevine) {
        List<String> packagings = new ArrayList<>();
        if (hls) {
            packagings.add("HLS");
        }
        if (dash) {
            packagings.add("DASH");
        }
        if (dashWidevine) {
            packagings.add("DASH_WIDEVINE");
        }
        list = Collections.unmodifiableList(packagings);
    }

    public List<String> getList() {
        return list;
    }
}
