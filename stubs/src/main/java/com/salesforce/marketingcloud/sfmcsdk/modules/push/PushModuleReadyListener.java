/* Stand-in for the Salesforce Marketing Cloud SDK (see SFMCSdk): called with the push module once it is ready. */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface module);
}
