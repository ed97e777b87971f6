/*
 * Holds an immutable pair of a required code and an optional name; it is equal by both fields and
 * round-trips through a Parcel as two strings.
 */
package se.tv4.shared.businessrules.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio track language: its code (e.g. "sv") and display name. Travels inline in a parcel as
 * code then name.
 */
public final class AudioLanguage implements Parcelable {
    public static final Parcelable.Creator<AudioLanguage> CREATOR = new Parcelable.Creator<AudioLanguage>() {
        @Override
        public AudioLanguage createFromParcel(Parcel parcel) {
            // The code is read before the name, the order writeToParcel writes them; a parcel
            // holding a null code makes the constructor throw.
            String code = parcel.readString();
            return new AudioLanguage(code, parcel.readString());
        }

        @Override
        public AudioLanguage[] newArray(int size) {
            return new AudioLanguage[size];
        }
    };

    public final String code;
    public final String name;

    public AudioLanguage(String code, String name) {
        // Only the code is required, so equals and hashCode can call code's methods directly; name
        // may be null.
        if (code == null) {
            throw new NullPointerException("code");
        }
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioLanguage)) {
            return false;
        }
        AudioLanguage that = (AudioLanguage) other;
        return code.equals(that.code) && (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        // Example: code "sv" with a null name hashes to "sv".hashCode() * 31 + 0.
        return code.hashCode() * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        return "AudioLanguage(code=" + code + ", name=" + name + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(code);
        out.writeString(name);
    }
}
