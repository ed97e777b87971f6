package se.tv4.shared.profiles.db;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

import profiles.ProfileStore;

import app.profiles.db.ProfileDao;
import app.profiles.db.ProfileQuery;
import app.profiles.db.SaveProfilesCoroutine;

import kotlin.Unit;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import java.util.List;

import android.content.Context;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.Room;
import androidx.room.RoomDatabaseKt;

/**
 * Abstract Room database that serves the AppSettings calls through the profile DAO.
 */
public abstract class ProfileDatabase extends RoomDatabase implements ProfileStore {
    public static final Object lock = new Object();
    /**
     * Volatile so a value written by one thread is seen by all others.
     */
    public static volatile ProfileDatabase instance;

    public final CoroutineScope scope;

    public ProfileDatabase(){
      // scope running on the dispatcher together with its own job
      this.scope = CoroutineScopeKt.CoroutineScope(
              Dispatchers.getDefault().plus(
                      JobKt.Job(null)));
    }

    /**
     * The one database of the process, built on first use. The volatile read skips the lock once
     * it is set; the second check under the lock stops two threads from each building one.
     */
    public static ProfileDatabase getDatabase(Context context) {
        ProfileDatabase database = instance;
        if (database != null) return database;
        synchronized (lock) {
            if (instance == null) {
                // The table is a copy of the account's profiles (replaceProfiles rewrites it), so a
                // schema change drops it rather than needing a migration.
                instance = Room.databaseBuilder(context.getApplicationContext(), ProfileDatabase.class, "profile_database")
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }
    }

    public abstract ProfileDao profileDao();

    @Override
    public final Object getCurrentProfileId(Continuation continuation) {
        ProfileDao dao = this.profileDao();
        // LIMIT 1 keeps the result at one row even if several rows have is_current set.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM profile WHERE is_current = 1 LIMIT 1", 0);
        // A fresh signal for each call, so each query can be cancelled separately.
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute((RoomDatabase) dao.database, false, signal, new ProfileQuery(dao, query, 1), continuation);
    }

    @Override
    public final Flow observeProfiles() {
        ProfileDao dao = this.profileDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM profile", 0);
        // The table list names profile, so writes to that table are what the flow watches.
        return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"profile"}, new ProfileQuery(dao, query, 0));
    }

    @Override
    public final Object replaceProfiles(List profiles, Continuation continuation) {
        Object result = RoomDatabaseKt.withTransaction(this, new SaveProfilesCoroutine(this, profiles, null), continuation);
        // Kotlin suspend convention: the suspended marker goes back unchanged so the caller
        // suspends; any other result means the work finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
