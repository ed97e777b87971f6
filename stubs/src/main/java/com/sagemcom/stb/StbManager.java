// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb;

import android.content.Intent;
import android.os.IBinder;

import com.sagemcom.stb.avplayer.AvplayerManager;
import com.sagemcom.stb.cas.CasManager;

/**
 * The box's STB service, reached through its binder. Only a Sagemcom box runs that service: on any
 * other device binding to it is refused, so no manager is ever made.
 */
public class StbManager {
    private final IBinder service;
    private final AvplayerManager avplayerManager = new AvplayerManager();
    private final CasManager casManager = new CasManager();

    public StbManager(IBinder service) {
        this.service = service;
    }

    /** The intent that binds the box's STB service. */
    public static Intent getStbServiceIntent() {
        return new Intent("com.sagemcom.stb.action.STB_SERVICE").setPackage("com.sagemcom.stb");
    }

    /** Whether the service behind the binder is alive. */
    public boolean isReady() {
        return service != null && service.isBinderAlive();
    }

    public AvplayerManager getAvplayerManager() {
        return avplayerManager;
    }

    public CasManager getCasManager() {
        return casManager;
    }
}
