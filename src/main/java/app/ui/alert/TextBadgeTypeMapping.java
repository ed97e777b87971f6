/*
 * Maps each text-badge type's ordinal to a switch index: AGE_RATING to 1, SOUND_QUALITY to 2,
 * PICTURE_QUALITY to 3, and every other type to 0.
 */
package app.ui.alert;

import se.tv4.shared.businessrules.model.MetadataItem;

public abstract class TextBadgeTypeMapping {
    public static final int[] $SwitchMap$se$tv4$shared$businessrules$model$MetadataItem$TextBadgeMetadata$MetaDataTextBadgeType;

    static {
        // The array is sized by the enum present at runtime, so any other constants get slots that
        // stay at 0.
        int[] ordinals = new int[MetadataItem.TextBadgeMetadata.MetaDataTextBadgeType.values().length];
        // Each entry sits in its own try, so a constant missing at runtime raises a
        // NoSuchFieldError that is swallowed, leaving its slot at 0 while the rest still fill.
        try {
            ordinals[MetadataItem.TextBadgeMetadata.MetaDataTextBadgeType.AGE_RATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MetadataItem.TextBadgeMetadata.MetaDataTextBadgeType.SOUND_QUALITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MetadataItem.TextBadgeMetadata.MetaDataTextBadgeType.PICTURE_QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$se$tv4$shared$businessrules$model$MetadataItem$TextBadgeMetadata$MetaDataTextBadgeType = ordinals;
    }
}
