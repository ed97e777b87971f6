package app.notify;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import reminders.ReminderRecord;
import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase;

/**
 * The coroutine PermissionViewModel launches: watches the Reminder row whose video_id is key and
 * hands each result (null while there is none) to StateCollector, which puts it into the view
 * model's stateFlow. The query re-runs on every change to the Reminder table; the flow never
 * completes, so this runs until the view model's scope is cancelled.
 */
public final class ReminderQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PermissionViewModel viewModel;
    public final String key;

    public ReminderQuery(PermissionViewModel viewModel, String key, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReminderQuery(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReminderQuery) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The view model's source is the reminder database (ReminderQuery.kt reads it the same way).
                ReminderDatabase database = (ReminderDatabase) this.viewModel.source.source;
                RoomDatabase db = database.reminderDao().database;
                Flow reminders = CoroutinesRoom.createFlow(db, false, new String[]{"Reminder"}, new ReminderLookup(db, this.key));
                this.label = 1;
                if (FlowKt.collectLatest(reminders, new StateCollector(this.viewModel, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** One run of the query: the first Reminder row with the given video_id, or null. */
    static final class ReminderLookup implements Callable<ReminderRecord> {
        private final RoomDatabase database;
        private final String videoId;

        ReminderLookup(RoomDatabase database, String videoId) {
            this.database = database;
            this.videoId = videoId;
        }

        @Override
        public ReminderRecord call() {
            // Only the first match matters, hence LIMIT 1; the id is bound as a parameter.
            try (Cursor cursor = database.query("SELECT * FROM reminder WHERE video_id = ? LIMIT 1", new Object[]{videoId})) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                ReminderRecord record = new ReminderRecord(
                        text(cursor, "video_id"),
                        text(cursor, "type"),
                        text(cursor, "start_time"),
                        text(cursor, "title"),
                        text(cursor, "subtitle"),
                        text(cursor, "body"),
                        text(cursor, "home_team"),
                        text(cursor, "away_team"));
                record.key = text(cursor, "key");
                record.alarmTime = cursor.getLong(cursor.getColumnIndexOrThrow("alarm_time"));
                record.channelName = text(cursor, "channel_name");
                record.channelIcon = text(cursor, "channel_icon");
                record.description = text(cursor, "description");
                record.imageUrl = text(cursor, "image_url");
                record.link = text(cursor, "link");
                record.extras = text(cursor, "extras");
                record.metadata = text(cursor, "metadata");
                record.priority = cursor.getInt(cursor.getColumnIndexOrThrow("priority"));
                return record;
            }
        }

        private static String text(Cursor cursor, String column) {
            int index = cursor.getColumnIndexOrThrow(column);
            return cursor.isNull(index) ? null : cursor.getString(index);
        }
    }
}
