package cache;

/**
 * ReminderDatabase's companion holder (ReminderDatabase.migrations), in the shrunk app's form: the
 * shrinker merged several companion classes into one and tells them apart by the id given first
 * (7 for the reminder database's); the second argument is the unused constructor marker. No
 * caller reads anything from it: the database's shared state (instance, appExecutor) is in
 * ReminderDatabase's own static fields.
 */
public final class CacheInitializer {
    public final int classId;

    public CacheInitializer(int classId, int marker) {
        this.classId = classId;
    }
}
