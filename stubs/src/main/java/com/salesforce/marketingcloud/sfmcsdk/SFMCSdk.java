/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
 * which no public registry serves (it is published only in Salesforce's own repository). Only the
 * members the app calls are here. There is no Marketing Cloud server behind it: the identity and
 * push calls are kept in memory on the one SDK instance, and requestSdk hands that instance to the
 * listener at once.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();

    private final Identity identity = new Identity();
    private final PushModuleInterface push = new PushModuleInterface();

    private SFMCSdk() {
    }

    /** Hands the SDK instance to the listener (at once: the stand-in is always ready). */
    public static void requestSdk(SFMCSdkReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public Identity getIdentity() {
        return identity;
    }

    /** Hands the push module to the listener once it is ready (at once here). */
    public void mp(PushModuleReadyListener listener) {
        listener.ready(push);
    }
}
