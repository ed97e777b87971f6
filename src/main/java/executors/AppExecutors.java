package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors the reminder database's writes run on (ReminderDatabase.appExecutor). Disk work
 * runs on one background thread, so writes to the reminder table happen one after another in the
 * order they were handed in.
 */
public final class AppExecutors {
    public final Executor diskIO;

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor());
    }

    public AppExecutors(Executor diskIO) {
        this.diskIO = diskIO;
    }
}
