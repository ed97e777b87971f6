package Rd;

/** The user session as the pub-sub listener sees it: whether a user is logged in. */
public interface ConfigSource {
    boolean isActive();
}
