/*
 * Abstract parcelable for something playable within a time window, with audio languages and a
 * PlaybackSpecification supplied by subclasses such as Rental.
 */
package app.model;

import android.os.Parcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import se.tv4.shared.businessrules.model.AudioLanguage;

public abstract class PlaybackEntitlement implements Parcelable {
    /**
     * Takes the first audio language via Kotlin's firstOrNull, giving null when the list is empty.
     */
    public final AudioLanguage getAudioLanguage() {
        return (AudioLanguage) CollectionsKt.firstOrNull(getAudioLanguages());
    }

    public abstract List getAudioLanguages();

    public abstract PlaybackSpecification getSpecification();

    public abstract boolean isAvailableAt(long timestamp);

    public abstract boolean isActiveAt(long timestamp);

    public abstract long getStartTime();
}
