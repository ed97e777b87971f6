package tasks;

import reminders.ReminderRecord;

import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase;

/**
 * A write to the reminder database's Reminder table, run on the database's disk executor
 * (ReminderDatabase.appExecutor) by the reminder toggle: kind 1 keeps the record (one row a
 * reminded asset, so setting it again replaces the row), kind 0 deletes the asset's row. The
 * write runs in a Room transaction, so the table's observers (the reminder view model's query)
 * see the change.
 */
public final class ReminderInsertTask implements Runnable {
    public final ReminderDatabase database;
    public final ReminderRecord record;
    public final int kind;

    public ReminderInsertTask(ReminderDatabase database, ReminderRecord record, int kind) {
        this.database = database;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        database.runInTransaction(kind == 1 ? this::insert : this::delete);
    }

    private void insert() {
        ReminderRecord r = record;
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO `Reminder` (`video_id`, `key`, `type`, `start_time`, `alarm_time`, `title`, `subtitle`, `body`, "
                        + "`home_team`, `away_team`, `channel_name`, `channel_icon`, `description`, `image_url`, `link`, `extras`, "
                        + "`metadata`, `priority`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{r.videoId, r.key, r.type, r.startTime, r.alarmTime, r.title, r.subtitle, r.body, r.homeTeam,
                        r.awayTeam, r.channelName, r.channelIcon, r.description, r.imageUrl, r.link, r.extras, r.metadata,
                        r.priority});
    }

    private void delete() {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Reminder` WHERE `video_id` = ?", new Object[]{record.videoId});
    }
}
