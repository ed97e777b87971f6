/* Stand-in for the Salesforce Marketing Cloud SDK (see SFMCSdk): the push module. */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public final class PushModuleInterface {
    private final PushMessageManager pushMessageManager = new PushMessageManager();

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
