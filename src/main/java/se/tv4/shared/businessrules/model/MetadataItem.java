package se.tv4.shared.businessrules.model;

/**
 * Namespace of the metadata item kinds the business rules describe. Only the text badge's type is
 * used by the app: it travels by enum name (BadgeMetadataItem) and MetadataViewFactory picks a
 * badge background from it.
 */
public final class MetadataItem {
    private MetadataItem() {
    }

    public static final class TextBadgeMetadata {
        private TextBadgeMetadata() {
        }

        /** The kinds of text badge, in the order TextBadgeTypeMapping maps them. */
        public enum MetaDataTextBadgeType {
            AGE_RATING,
            SOUND_QUALITY,
            PICTURE_QUALITY
        }
    }
}
