/*
 * Binder proxy with one call. requestService writes the interface token, the callback binder, the
 * int 1 and the request into a data parcel, then transacts with code 46 on the remote binder. Both
 * parcels are recycled in finally, and any Throwable is rethrown unchanged through sneakyThrow.
 */
package app.cast.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final void requestService(IBinder callbackBinder, com.google.android.gms.common.internal.GetServiceRequest serviceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbackBinder);
                data.writeInt(1);
                serviceRequest.writeToParcel(data, 0);
                remote.transact(46, data, reply, 0);
                // Rethrows an exception that the remote side wrote into the reply; a clean reply
                // returns normally.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
