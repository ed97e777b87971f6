/*
 * The kinds of content a payload can refer to: series, media or season.
 */
package app.model;

public enum ContentType {
    SERIES,
    MEDIA,
    SEASON;

    ContentType() {
    }
}
