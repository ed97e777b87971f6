package se.tv4.shared.core.user;

/**
 * Settings of the active profile: whether it is a kids profile (read through UserState).
 */
public interface ProfileSettings {
    void setKidProfile(boolean enable);
}
