/*
 * Implements RemoteFlagService as a proxy whose isEnabled reads a single int from the parcel that
 * the inherited e(j(), 7) call returns.
 */
package app.cast.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteFlagProxy extends f6.a_2 implements RemoteFlagService {

    public RemoteFlagProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final boolean isEnabled() throws RemoteException {
        Parcel parcel = e(j(), 7);
        int ignored = h6.a_2.a;
        // Any nonzero int means enabled; the parcel is recycled only after this read.
        boolean enabled = parcel.readInt() != 0;
        parcel.recycle();
        return enabled;
    }
}
