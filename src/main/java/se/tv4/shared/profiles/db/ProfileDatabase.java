package se.tv4.shared.profiles.db;

import scope.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

import settings.AppSettings;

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

import app.dispatch.FontLock;

import dispatchers.Dispatchers;
import dispatchers.UiHelpers;

import flow.DeferredValue;

import roomsupport.RoomCoroutines;
import androidx.room.RoomDatabaseKt;

/**
 * Abstract Room database that serves the AppSettings calls through the profile DAO.
 */
public abstract class ProfileDatabase extends RoomDatabase implements AppSettings {
    public static final FontLock lock = new FontLock();
    /**
     * Volatile so a value written by one thread is seen by all others.
     */
    public static volatile ProfileDatabase instance;

    public final CoroutineScope scope;

    public ProfileDatabase(){
      // scope running on the dispatcher together with its own job
      this.scope = CoroutineScopeKt.CoroutineScope(
              kotlin.coroutines.CoroutineContext.DefaultImpls.plus(Dispatchers.DEFAULT,
                      UiHelpers.createEmptyState()));
    }

    public abstract ProfileDao profileDao();

    @Override
    public final Object getCurrentProfileId(Continuation continuation) {
        ProfileDao dao = this.profileDao();
        // LIMIT 1 keeps the result at one row even if several rows have is_current set.
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT id FROM profile WHERE is_current = 1 LIMIT 1");
        // A fresh signal for each call, so each query can be cancelled separately.
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutines.execute((RoomDatabase) dao.database, false, signal, new ProfileQuery(dao, query, 1), continuation);
    }

    @Override
    public final DeferredValue observeProfiles() {
        ProfileDao dao = this.profileDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT * FROM profile");
        // The table list names profile, so writes to that table are what the flow watches.
        return RoomCoroutines.createFlow((RoomDatabase) dao.database, false, new String[]{"profile"}, new ProfileQuery(dao, query, 0));
    }

    @Override
    public final Object replaceProfiles(List profiles, Continuation continuation) {
        Object result = RoomDatabaseKt.withTransaction(this, new SaveProfilesCoroutine(this, profiles, null), continuation);
        // Kotlin suspend convention: the suspended marker goes back unchanged so the caller
        // suspends; any other result means the work finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
