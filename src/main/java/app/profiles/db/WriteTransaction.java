/*
 * Executes the DAO's shared update statement inside a Room transaction and returns Unit, which
 * lets the write be passed wherever a Callable is expected. Both kinds run the same steps. The
 * statement is borrowed before the transaction begins and handed back after the transaction ends.
 */
package app.profiles.db;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WriteTransaction implements Callable {
    public final int kind;
    public final ProfileDao owner;

    public WriteTransaction(ProfileDao profileDao, int i) {
        this.kind = i;
        this.owner = profileDao;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        // Whatever the kind, call returns Unit.INSTANCE, so callers receive no value.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                runTransaction();
                return unit;
            default:
                runTransaction();
                return unit;
        }
    }

    public final Unit runTransaction() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ProfileDao profileDao = this.owner;
        switch (i) {
            case 0:
                // The compiled statement is borrowed from the shared statement and must be
                // returned through release, which the finally block does.
                SupportSQLiteStatement acquire = ((SharedSQLiteStatement) profileDao.updateAdapter).acquire();
                ((RoomDatabase) profileDao.database).beginTransaction();
                try {
                    // setTransactionSuccessful is reached only if execute returns normally; if it
                    // throws, endTransaction ends the transaction without marking it successful,
                    // so the update is rolled back.
                    acquire.execute();
                    ((RoomDatabase) profileDao.database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) profileDao.database).endTransaction();
                    ((SharedSQLiteStatement) profileDao.updateAdapter).release(acquire);
                }
            default:
                SupportSQLiteStatement acquire2 = ((SharedSQLiteStatement) profileDao.updateAdapter).acquire();
                ((RoomDatabase) profileDao.database).beginTransaction();
                try {
                    acquire2.execute();
                    ((RoomDatabase) profileDao.database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) profileDao.database).endTransaction();
                    ((SharedSQLiteStatement) profileDao.updateAdapter).release(acquire2);
                }
        }
    }
}
