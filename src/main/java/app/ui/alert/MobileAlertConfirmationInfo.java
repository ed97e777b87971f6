/*
 * A Parcelable pairing a MobileAlertAction with the id it applies to. Both fields must be non-null
 * at construction, equality and hashing use both, and writeToParcel writes the action's name
 * followed by the id string.
 */
package app.ui.alert;

import android.os.Parcel;
import android.os.Parcelable;
import app.panel.poster.TypedParcelCreator;

public final class MobileAlertConfirmationInfo implements Parcelable {
    public static final Parcelable.Creator<MobileAlertConfirmationInfo> CREATOR = new TypedParcelCreator(19);
    public final MobileAlertAction action;
    public final String idForAction;

    public MobileAlertConfirmationInfo(MobileAlertAction action, String idForAction) {
        // A null action or id throws NullPointerException here, so hashCode and toString can later
        // dereference both.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idForAction, "idForAction");
        this.action = action;
        this.idForAction = idForAction;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAlertConfirmationInfo)) {
            return false;
        }
        MobileAlertConfirmationInfo mobileAlertConfirmationInfo = (MobileAlertConfirmationInfo) obj;
        // Actions compare by identity, which is enough for enum constants.
        if (this.action != mobileAlertConfirmationInfo.action) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.idForAction, mobileAlertConfirmationInfo.idForAction);
    }

    public int hashCode() {
        // The action hash times 31 plus the id hash; an enum's hashCode is identity-based, so this
        // value can differ between runs.
        return this.idForAction.hashCode() + (this.action.hashCode() * 31);
    }

    public String toString() {
        return "MobileAlertConfirmationInfo(action=" + this.action + ", idForAction=" + this.idForAction + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The action's name is written first and the id second, so a reader must take them in that
        // order.
        this.action.writeToParcel(out, flags);
        out.writeString(this.idForAction);
    }
}
