/*
 * The single link kind, which LinkCapability uses for more-info links.
 */
package app.model;

public enum LinkCapabilityType {
    MORE_INFO_LINK;

    LinkCapabilityType() {
    }
}
