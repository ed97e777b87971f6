/* Stand-in for the Salesforce Marketing Cloud SDK (see SFMCSdk): whether the app takes push messages. */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public final class PushMessageManager {
    private volatile boolean pushEnabled;

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
