/*
 * Binder stub for the Cast IImagePicker interface that answers incoming transactions through
 * Y8.a_2.a and the incoming media metadata. Codes 1 and 4 return a chosen image, using either the
 * int after the metadata or hints.d. Code 2 returns the picker wrapped as an object wrapper, code
 * 3 returns a fixed constant, and any other code returns false as unhandled.
 */
package app.events;

import L5.b_2;

import android.os.Parcel;

public final class ImagePickerStub extends com.google.android.gms.internal.cast.o_2 implements ImageProvider {
    public final Y8.a_2 picker;

    public ImagePickerStub(Y8.a_2 picker) {
        super("com.google.android.gms.cast.framework.media.IImagePicker", 0);
        this.picker = picker;
    }

    @Override
    public final boolean e(int code, Parcel data, Parcel reply) {
        Y8.a_2 picker = this.picker;
        // Code 1 reads the metadata and then an int that is passed to Y8.a_2.a as the second
        // argument.
        if (code == 1) {
            J5.m_2 metadata = (J5.m_2) com.google.android.gms.internal.cast.x_2.a(data, J5.m_2.CREATOR);
            int readInt = data.readInt();
            com.google.android.gms.internal.cast.x_2.b(data);
            picker.getClass();
            T5.a_2 image = Y8.a_2.a(metadata, readInt);
            reply.writeNoException();
            // Image replies start with the no-exception header, then 1 followed by the parceled
            // image, or just 0 when no image is chosen.
            if (image == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                image.writeToParcel(reply, 1);
            }
        } else {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    // Code 4 reads the same metadata followed by a parceled L5.b_2 and takes the
                    // selection value from its d field.
                    J5.m_2 metadata = (J5.m_2) com.google.android.gms.internal.cast.x_2.a(data, J5.m_2.CREATOR);
                    b_2 hints = (b_2) com.google.android.gms.internal.cast.x_2.a(data, b_2.CREATOR);
                    com.google.android.gms.internal.cast.x_2.b(data);
                    picker.getClass();
                    T5.a_2 image = Y8.a_2.a(metadata, hints.d);
                    reply.writeNoException();
                    if (image == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        image.writeToParcel(reply, 1);
                    }
                } else {
                    reply.writeNoException();
                    // Code 3 always replies with the constant 12451000 after the no-exception
                    // header.
                    reply.writeInt(12451000);
                }
                return true;
            }
            // Code 2 wraps this stub's picker in a new a6.b_2 and writes it to the reply.
            a6.a_2 imageProvider = getImageProvider();
            reply.writeNoException();
            com.google.android.gms.internal.cast.x_2.d(reply, imageProvider);
        }
        return true;
    }

    @Override
    public final a6.a_2 getImageProvider() {
        return new a6.b_2(this.picker);
    }
}
