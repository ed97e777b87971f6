package app.model;

import android.os.Parcelable;

import java.util.List;

import app.ui.dispatch.ListUtils;
import se.tv4.shared.businessrules.model.AudioLanguage;

public abstract class PlaybackEntitlement implements Parcelable {
    /**
     * Returns the first entry of getAudioLanguages(), or null when that list is empty.
     */
    public final AudioLanguage getAudioLanguage() {
        return (AudioLanguage) ListUtils.firstOrNull(getAudioLanguages());
    }

    public abstract List getAudioLanguages();

    public abstract PlaybackSpecification getSpecification();

    public abstract boolean isAvailableAt(long timestamp);

    public abstract boolean isActiveAt(long timestamp);

    public abstract long getStartTime();
}
