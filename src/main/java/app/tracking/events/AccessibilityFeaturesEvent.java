/*
 * Models an accessibility-settings tracking event: nine nullable Boolean flags plus a nullable
 * text-size string, passed to the base class under the event name accessibility_features.
 * AccessibilityFeaturesEventSerializer writes it as sixteen elements. Four of those elements
 * (reduce_transparency, speak_selection, speak_screen, shake_to_undo_off) have no field and are
 * always null. Its equals, hashCode and toString keep a slot for each of these four, so the three
 * methods follow the same element order as the serializer.
 */
package app.tracking.events;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityFeaturesEvent extends TrackingEvent {
    /**
     * Gives callers the serializer through Companion.serializer(), which returns the shared
     * AccessibilityFeaturesEventSerializer.INSTANCE.
     */
    public static final AccessibilityFeaturesEventCompanion Companion = new AccessibilityFeaturesEventCompanion();

    /**
     * Every Boolean field is nullable and is written as a nullable element, so null is a legal
     * value distinct from false.
     */
    public final Boolean boldText;

    public final Boolean audioDescriptions;

    public final Boolean closedCaptioning;

    public final Boolean increaseContrast;

    public final Boolean invertColors;

    public final Boolean keyboard;


    public final Boolean screenReader;

    public final Boolean switchControl;

    /**
     * textSize is the only non-Boolean field; it is written at descriptor index 3 as a nullable
     * string.
     */
    public final String textSize;

    public final Boolean voiceControl;

    /**
     * Parameters follow the serialized element order, not the field declaration order: boldText,
     * textSize, increaseContrast, invertColors, audioDescriptions, closedCaptioning, screenReader,
     * keyboard, switchControl, voiceControl.
     */
    public AccessibilityFeaturesEvent(Boolean bool, String str, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, Boolean bool7, Boolean bool8, Boolean bool9) {
        super("accessibility_features");
        this.boldText = bool;
        this.textSize = str;
        this.increaseContrast = bool2;
        this.invertColors = bool3;
        this.audioDescriptions = bool4;
        this.closedCaptioning = bool5;
        this.screenReader = bool6;
        this.keyboard = bool7;
        this.switchControl = bool8;
        this.voiceControl = bool9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityFeaturesEvent)) {
            return false;
        }
        AccessibilityFeaturesEvent accessibilityFeaturesEvent = (AccessibilityFeaturesEvent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two events with the same unset flags
        // compare equal. The constant null-to-null checks always pass and sit where the four
        // always-null elements come in the serialized order.
        if (!Intrinsics.areEqual(this.boldText, accessibilityFeaturesEvent.boldText) || !Intrinsics.areEqual(this.textSize, accessibilityFeaturesEvent.textSize) || !Intrinsics.areEqual(this.increaseContrast, accessibilityFeaturesEvent.increaseContrast) || !Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual(this.invertColors, accessibilityFeaturesEvent.invertColors) || !Intrinsics.areEqual(this.audioDescriptions, accessibilityFeaturesEvent.audioDescriptions) || !Intrinsics.areEqual(this.closedCaptioning, accessibilityFeaturesEvent.closedCaptioning) || !Intrinsics.areEqual(this.screenReader, accessibilityFeaturesEvent.screenReader) || !Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual(this.keyboard, accessibilityFeaturesEvent.keyboard) || !Intrinsics.areEqual(this.switchControl, accessibilityFeaturesEvent.switchControl) || !Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return Intrinsics.areEqual(this.voiceControl, accessibilityFeaturesEvent.voiceControl);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.boldText;
        // Standard 31-multiplier hash in serialized order, with a constant 0 added in each
        // always-null element's slot. All-null fields give 0. Only voiceControl = TRUE gives
        // Boolean.TRUE.hashCode() = 1231. Only switchControl = TRUE gives (1231 * 31 + 0) * 31 =
        // 1182991. Earlier fields overflow and wrap as int arithmetic.
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        String str = this.textSize;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool2 = this.increaseContrast;
        int hashCode3 = (((hashCode2 + (bool2 != null ? bool2.hashCode() : 0)) * 31) + 0) * 31;
        Boolean bool3 = this.invertColors;
        int hashCode4 = (hashCode3 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.audioDescriptions;
        int hashCode5 = (hashCode4 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.closedCaptioning;
        int hashCode6 = (hashCode5 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.screenReader;
        int hashCode7 = (((((hashCode6 + (bool6 != null ? bool6.hashCode() : 0)) * 31) + 0) * 31) + 0) * 31;
        Boolean bool7 = this.keyboard;
        int hashCode8 = (hashCode7 + (bool7 != null ? bool7.hashCode() : 0)) * 31;
        Boolean bool8 = this.switchControl;
        int hashCode9 = (((hashCode8 + (bool8 != null ? bool8.hashCode() : 0)) * 31) + 0) * 31;
        Boolean bool9 = this.voiceControl;
        return hashCode9 + (bool9 != null ? bool9.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the four elements that have no field as the literal text null, keeping the same
        // order as the serializer.
        return "AccessibilityFeaturesEvent(boldText=" + this.boldText + ", textSize=" + this.textSize + ", increaseContrast=" + this.increaseContrast + ", reduceTransparency=null, invertColors=" + this.invertColors + ", audioDescriptions=" + this.audioDescriptions + ", closedCaptioning=" + this.closedCaptioning + ", screenReader=" + this.screenReader + ", speakSelection=null, speakScreen=null, keyboard=" + this.keyboard + ", switchControl=" + this.switchControl + ", shakeToUndoGff=null, voiceControl=" + this.voiceControl + ")";
    }

}
