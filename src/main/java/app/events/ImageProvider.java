package app.events;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that exposes the image picker wrapped as an IObjectWrapper (IImagePicker call 2).
 */
public interface ImageProvider extends IInterface {
    com.google.android.gms.dynamic.IObjectWrapper getImageProvider() throws RemoteException;
}
