package dao;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the Reminder table, in the form the shrunk app keeps it: one concrete class made by
 * the database (ReminderDatabase_Impl.reminderDao) around the database it queries. Its readers
 * build their queries against {@link #database} (its invalidation tracker and query methods).
 */
public final class ReminderDao {
    public final RoomDatabase database;

    public ReminderDao(RoomDatabase database) {
        this.database = database;
    }
}
