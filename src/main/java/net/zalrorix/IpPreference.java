/*
 * Address-family policies for DNS results. PreferenceDns branches on their ordinals, so their
 * order matters.
 */
package net.zalrorix;

public enum IpPreference {
    SYSTEM,
    IPV6_FIRST,
    IPV4_FIRST,
    IPV6_ONLY,
    IPV4_ONLY
}
