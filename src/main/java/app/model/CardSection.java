/*
 * Three named card sections: primary, secondary and content details.
 */
package app.model;

public enum CardSection {
    CARD_PRIMARY,
    CARD_SECONDARY,
    CONTENT_DETAILS;

    CardSection() {
    }
}
