package model;

/**
 * Kind of a message-bar message. MessageAdapter styles it by ordinal: WARNING has its own background and icon;
 * INFO and UNKNOWN (a kind this version doesn't know) share the informational look.
 */
public enum MessageType {
    INFO,
    WARNING,
    UNKNOWN
}
