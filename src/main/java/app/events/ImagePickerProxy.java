/*
 * Client-side binder proxy that passes the binder, interface descriptor and version straight to
 * the f6.a_2 base.
 */
package app.events;

import android.os.IBinder;

public final class ImagePickerProxy extends f6.a_2 {
    public ImagePickerProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
