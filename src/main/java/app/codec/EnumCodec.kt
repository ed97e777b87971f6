package app.codec

import android.os.Parcel

/**
 * Parcel helpers of the model creators (app.model.ParcelCreator and its kin).
 */
object EnumCodec {

    /**
     * Reads one parcelable written with writeParcelable, using [type]'s class loader, appends it to
     * [list] and returns the next loop index ([index] + [step]): the creators' list-reading loops
     * run `for (i = 0; i != size; i = readParcelableInto(...))`.
     */
    @JvmStatic
    fun readParcelableInto(type: Class<*>, parcel: Parcel, list: MutableList<Any?>, index: Int, step: Int): Int {
        list.add(parcel.readParcelable(type.classLoader))
        return index + step
    }
}
