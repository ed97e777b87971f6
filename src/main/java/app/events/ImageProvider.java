package app.events;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that exposes an a6.a_2 image provider.
 */
public interface ImageProvider extends IInterface {
    a6.a_2 getImageProvider() throws RemoteException;
}
