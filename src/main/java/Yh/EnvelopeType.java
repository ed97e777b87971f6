package Yh;

/** Kind of a server-sent pub-sub envelope; only MESSAGE carries a message. */
public enum EnvelopeType {
    MESSAGE,
    PING
}
