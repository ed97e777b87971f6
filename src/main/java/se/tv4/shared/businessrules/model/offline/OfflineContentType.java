package se.tv4.shared.businessrules.model.offline;

/**
 * The kind of a downloaded asset. It travels in parcels by name (valueOf), so a name must not
 * change; the order is the one OfflineContentTypeMapping switches on.
 */
public enum OfflineContentType {
    EPISODE,
    MOVIE,
    SPORT
}
