/*
 * Stores and reads EPG programs in the epg_program table through Room on SQLite, mapping each row
 * to an EpgDatabaseProgram and back. Inserts go through one insert adapter and the full delete
 * through one shared statement, each run in a transaction on a Room executor and exposed as
 * suspend calls through the trailing Continuation argument. Reads either run once (lookups by
 * program, media or channel id) or return a Flow that re-runs its query whenever epg_program
 * changes and groups the rows into a channel-to-programs map. Every query body turns a cursor row
 * into an EpgDatabaseProgram the same way: strings may be null, times are longs, and the two flags
 * are stored as 0 or 1.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabaseKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram;

import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;

/**
 * Implements EpgDao over a single RoomDatabase; every method reaches SQLite only through db, the
 * insert adapter or the shared delete statement, so the constructor must set up all three before
 * any call.
 */
@SuppressWarnings("unchecked")
public final class EpgDao_Impl implements EpgDao {
  /**
   * Database handle shared by every method; it is used for transactions, for cursor queries and
   * for the flows' change tracking on epg_program.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT and the per-entity binding; only insertPrograms uses it.
   */
  private final EntityInsertionAdapter<EpgDatabaseProgram> insertionAdapterOfEpgDatabaseProgram;

  /**
   * One reusable DELETE statement: acquire() hands it out, and release() gives it back so later
   * calls can reuse it rather than compile a fresh one.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAllPrograms;

  /**
   * Only builds the adapter and statement objects; Room compiles their SQL when they are first
   * acquired, not here.
   */
  public EpgDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    // The anonymous adapter supplies only the SQL and the binding; the Room base class compiles
    // the statement and runs it once per entity.
    this.insertionAdapterOfEpgDatabaseProgram = new EntityInsertionAdapter<EpgDatabaseProgram>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on the primary key or a unique
        // constraint is deleted and the new row is stored, so inserting a program again overwrites
        // it instead of failing. The column order here fixes bind indexes 1 to 8 below.
        return "INSERT OR REPLACE INTO `epg_program` (`program_id`,`media_id`,`channel`,`title`,`start_time`,`end_time`,`catch_up`,`npvr`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EpgDatabaseProgram value) {
        // Indexes 1 to 4 follow program_id, media_id, channel and title in the INSERT column list;
        // a null field is stored as SQL NULL.
        if (value.getProgramId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getProgramId());
        }
        if (value.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMediaId());
        }
        // Index 3 writes the channel id into the channel column, the column the two channel
        // queries group by.
        if (value.getChannelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChannelId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        // Times are stored as raw longs, unchanged; no unit conversion happens here.
        statement.bindLong(5, value.getStartTime());
        statement.bindLong(6, value.getEndTime());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp = value.getCatchUp() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = value.getNpvr() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
      }
    };
    // Removes every row of epg_program, since the statement has no WHERE clause.
    this.preparedStmtOfDeleteAllPrograms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epg_program";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAllPrograms(final Continuation<? super Unit> arg0) {
    // The true flag runs the callable on Room's transaction executor, and the result comes back
    // through the continuation, so callers see a suspend function returning Unit.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire() is paired with release() in the finally block, so the statement is handed back
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllPrograms.acquire();
        // An exception from executeUpdateDelete skips setTransactionSuccessful, so endTransaction
        // rolls back and a failed delete leaves the table unchanged.
        db.beginTransaction();
        try {
          // The count of removed rows that executeUpdateDelete returns is discarded; Unit is
          // returned whatever it is.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfDeleteAllPrograms.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object updateEpgData(final List<EpgDatabaseProgram> programs,
      final Continuation<? super Unit> arg1) {
    // Runs the interface's default updateEpgData body inside one Room transaction through
    // withTransaction. Passing this DAO lets that body call back into the methods here, and any
    // such calls share the transaction, so they commit together or all roll back if one throws.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> EpgDao.DefaultImpls.updateEpgData(EpgDao_Impl.this, programs, __cont), arg1);
  }

  @Override
  public Flow getEpgChannelsWithProgramsBetween(long fromTime, long toTime) {
    // Keeps only programs lying wholly inside the window: they start at or after fromTime and end
    // at or before toTime. With fromTime 100 and toTime 200, a program from 100 to 200 matches,
    // but 90 to 150 and 150 to 210 do not. The distinct-channel subquery supplies channel_id,
    // which the mapping below uses as the map key.
    final String _sql = "SELECT * FROM (SELECT DISTINCT channel AS channel_id from epg_program) AS channel_set LEFT JOIN epg_program ON channel_set.channel_id = epg_program.channel WHERE (epg_program.start_time >= ? AND epg_program.end_time <= ?) ";
    // Two placeholders: bind index 1 is fromTime and index 2 is toTime, in the order they appear
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toTime);
    // The flow re-runs call() each time Room sees a write to epg_program and emits a fresh map.
    // The true flag runs each read in a transaction, so one result comes from one consistent state
    // of the table.
    return CoroutinesRoom.createFlow(db, true, new String[] {"epg_program"}, new Callable<Map<String, List<EpgDatabaseProgram>>>() {
      @Override
      public Map<String, List<EpgDatabaseProgram>> call() throws Exception {
        db.beginTransaction();
        try {
          // No cancellation signal is passed, so a query that has started runs to its end.
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Columns are looked up by name, so a renamed or missing column throws here instead of
            // reading the wrong data.
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfCatchUp = CursorUtil.getColumnIndexOrThrow(_cursor, "catch_up");
            final int _cursorIndexOfNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "npvr");
            // LinkedHashMap keeps channels in the order their first row comes off the cursor; the
            // query has no ORDER BY, so that order is whatever SQLite yields.
            final Map<String, List<EpgDatabaseProgram>> _result = new LinkedHashMap<String, List<EpgDatabaseProgram>>();
            while (_cursor.moveToNext()) {
              final String _tmpChannelId;
              // A null channel_id becomes a null map key, which LinkedHashMap accepts and
              // containsKey finds.
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              }
              List<EpgDatabaseProgram> _tmpProgramList;
              // The first row of a channel creates its list, and later rows with the same
              // channel_id append to that same list. Example: rows for channels A, B, A give
              // {A=[p1, p3], B=[p2]}.
              if (_result.containsKey(_tmpChannelId)) {
                _tmpProgramList = _result.get(_tmpChannelId);
              } else {
                _tmpProgramList = new ArrayList<EpgDatabaseProgram>();
                _result.put(_tmpChannelId, _tmpProgramList);
              }
              // A channel with no matching program yields an all-null row: keep the key, add no item.
              if (!(_cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCatchUp) && _cursor.isNull(_cursorIndexOfNpvr))) {
                final EpgDatabaseProgram _item;
                final String _tmpProgramId;
                if (_cursor.isNull(_cursorIndexOfProgramId)) {
                  _tmpProgramId = null;
                } else {
                  _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
                }
                final String _tmpMediaId;
                if (_cursor.isNull(_cursorIndexOfMediaId)) {
                  _tmpMediaId = null;
                } else {
                  _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                }
                final String _tmpChannel;
                if (_cursor.isNull(_cursorIndexOfChannel)) {
                  _tmpChannel = null;
                } else {
                  _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final long _tmpStartTime;
                // start_time and end_time are read without the null check the strings get.
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final boolean _tmpCatchUp;
                final int _tmp;
                // Any nonzero integer reads as true, so 1, 2 or -1 all mean the flag is set; only
                // 0 is false.
                _tmp = _cursor.getInt(_cursorIndexOfCatchUp);
                _tmpCatchUp = _tmp != 0;
                final boolean _tmpNpvr;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNpvr);
                _tmpNpvr = _tmp_1 != 0;
                _item = new EpgDatabaseProgram(_tmpProgramId,_tmpMediaId,_tmpChannel,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCatchUp,_tmpNpvr);
                _tmpProgramList.add(_item);
              }
            }
            // Marks the read transaction complete before returning; the finally blocks then close
            // the cursor first and end the transaction after.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // If anything above throws, endTransaction runs without the success mark and the
          // exception reaches the flow's collector.
          db.endTransaction();
        }
      }

      // release() of the bound statement is left to finalize, not the finally block of call(). That way
      // every run of call() uses the same bound arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getEpgChannelsWithProgramsBetweenInclusive(long fromTime,
      long toTime) {
    // Widens the test to any program that touches the window: the first clause takes programs
    // wholly inside it, the second programs spanning fromTime, and the third programs spanning
    // toTime. With fromTime 100 and toTime 200, 120 to 180 passes the first, 50 to 100 passes the
    // second because end_time 100 >= 100, 180 to 250 passes the third, 50 to 300 passes the
    // second, and 90 to 99 fails all three.
    final String _sql = "SELECT * FROM (SELECT DISTINCT channel AS channel_id from epg_program) AS channel_set LEFT JOIN epg_program ON channel_set.channel_id = epg_program.channel WHERE ((epg_program.start_time >= ? AND epg_program.end_time <= ?) OR (epg_program.start_time <= ? AND epg_program.end_time >= ?) OR (epg_program.start_time <= ? AND epg_program.end_time >= ?)) ";
    // Six placeholders bound by position: 1 is fromTime, 2 is toTime, 3 and 4 are fromTime, 5 and
    // 6 are toTime. Reordering the clauses in the SQL means reordering these binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, toTime);
    _argIndex = 6;
    _statement.bindLong(_argIndex, toTime);
    // Same flow, grouping and row mapping as the non-inclusive query; only the WHERE clause
    // differs, so a change to the mapping has to be made in both.
    return CoroutinesRoom.createFlow(db, true, new String[] {"epg_program"}, new Callable<Map<String, List<EpgDatabaseProgram>>>() {
      @Override
      public Map<String, List<EpgDatabaseProgram>> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfCatchUp = CursorUtil.getColumnIndexOrThrow(_cursor, "catch_up");
            final int _cursorIndexOfNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "npvr");
            final Map<String, List<EpgDatabaseProgram>> _result = new LinkedHashMap<String, List<EpgDatabaseProgram>>();
            while (_cursor.moveToNext()) {
              final String _tmpChannelId;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              }
              List<EpgDatabaseProgram> _tmpProgramList;
              if (_result.containsKey(_tmpChannelId)) {
                _tmpProgramList = _result.get(_tmpChannelId);
              } else {
                _tmpProgramList = new ArrayList<EpgDatabaseProgram>();
                _result.put(_tmpChannelId, _tmpProgramList);
              }
              // A channel with no matching program yields an all-null row: keep the key, add no item.
              if (!(_cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCatchUp) && _cursor.isNull(_cursorIndexOfNpvr))) {
                final EpgDatabaseProgram _item;
                final String _tmpProgramId;
                if (_cursor.isNull(_cursorIndexOfProgramId)) {
                  _tmpProgramId = null;
                } else {
                  _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
                }
                final String _tmpMediaId;
                if (_cursor.isNull(_cursorIndexOfMediaId)) {
                  _tmpMediaId = null;
                } else {
                  _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                }
                final String _tmpChannel;
                if (_cursor.isNull(_cursorIndexOfChannel)) {
                  _tmpChannel = null;
                } else {
                  _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final boolean _tmpCatchUp;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCatchUp);
                _tmpCatchUp = _tmp != 0;
                final boolean _tmpNpvr;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNpvr);
                _tmpNpvr = _tmp_1 != 0;
                _item = new EpgDatabaseProgram(_tmpProgramId,_tmpMediaId,_tmpChannel,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCatchUp,_tmpNpvr);
                _tmpProgramList.add(_item);
              }
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertPrograms(final List<EpgDatabaseProgram> epgDatabasePrograms,
      final Continuation<? super Unit> arg1) {
    // All programs of one call are inserted in a single transaction, so a failure partway through
    // rolls back every row of that call.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The adapter runs the INSERT OR REPLACE once per list element, in list order, so if two
          // elements clash on a unique key, the later one is the row that remains.
          insertionAdapterOfEpgDatabaseProgram.insert(epgDatabasePrograms);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getProgramWithId(final String id,
      final Continuation<? super EpgDatabaseProgram> arg1) {
    // In SQL, = never matches NULL, so a null id binds without error but finds no row, and the
    // method returns null.
    final String _sql = "SELECT * FROM epg_program WHERE program_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled, which
    // the flow queries do not allow.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<EpgDatabaseProgram>() {
      @Override
      public EpgDatabaseProgram call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfCatchUp = CursorUtil.getColumnIndexOrThrow(_cursor, "catch_up");
            final int _cursorIndexOfNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "npvr");
            final EpgDatabaseProgram _result;
            // Only the first row is read, so any further rows with the same id are ignored; no row
            // at all yields null.
            if (_cursor.moveToFirst()) {
              final String _tmpProgramId;
              if (_cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
              }
              final String _tmpMediaId;
              if (_cursor.isNull(_cursorIndexOfMediaId)) {
                _tmpMediaId = null;
              } else {
                _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
              }
              final String _tmpChannel;
              if (_cursor.isNull(_cursorIndexOfChannel)) {
                _tmpChannel = null;
              } else {
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              final boolean _tmpCatchUp;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCatchUp);
              _tmpCatchUp = _tmp != 0;
              final boolean _tmpNpvr;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNpvr);
              _tmpNpvr = _tmp_1 != 0;
              _result = new EpgDatabaseProgram(_tmpProgramId,_tmpMediaId,_tmpChannel,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCatchUp,_tmpNpvr);
            } else {
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // These lookups are one-shot, so release() is called on the statement right after the single
            // run, unlike the channel queries.
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getProgramsByMediaId(final String mediaId,
      final Continuation<? super List<EpgDatabaseProgram>> arg1) {
    // Returns every program with the given media id, or an empty list rather than null when none
    // match, which includes a null mediaId because = NULL matches nothing.
    final String _sql = "SELECT * FROM epg_program WHERE media_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<EpgDatabaseProgram>>() {
      @Override
      public List<EpgDatabaseProgram> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfCatchUp = CursorUtil.getColumnIndexOrThrow(_cursor, "catch_up");
            final int _cursorIndexOfNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "npvr");
            // Sizing the list to getCount() up front avoids regrowth while it fills.
            final List<EpgDatabaseProgram> _result = new ArrayList<EpgDatabaseProgram>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EpgDatabaseProgram _item;
              final String _tmpProgramId;
              if (_cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
              }
              final String _tmpMediaId;
              if (_cursor.isNull(_cursorIndexOfMediaId)) {
                _tmpMediaId = null;
              } else {
                _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
              }
              final String _tmpChannel;
              if (_cursor.isNull(_cursorIndexOfChannel)) {
                _tmpChannel = null;
              } else {
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              final boolean _tmpCatchUp;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCatchUp);
              _tmpCatchUp = _tmp != 0;
              final boolean _tmpNpvr;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNpvr);
              _tmpNpvr = _tmp_1 != 0;
              _item = new EpgDatabaseProgram(_tmpProgramId,_tmpMediaId,_tmpChannel,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCatchUp,_tmpNpvr);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getProgramsWithChannelID(final String channelId,
      final Continuation<? super List<EpgDatabaseProgram>> arg1) {
    // Same shape as getProgramsByMediaId but filters on the channel column; rows come back in
    // whatever order SQLite yields, since there is no ORDER BY.
    final String _sql = "SELECT * FROM epg_program WHERE channel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<EpgDatabaseProgram>>() {
      @Override
      public List<EpgDatabaseProgram> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfCatchUp = CursorUtil.getColumnIndexOrThrow(_cursor, "catch_up");
            final int _cursorIndexOfNpvr = CursorUtil.getColumnIndexOrThrow(_cursor, "npvr");
            final List<EpgDatabaseProgram> _result = new ArrayList<EpgDatabaseProgram>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EpgDatabaseProgram _item;
              final String _tmpProgramId;
              if (_cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
              }
              final String _tmpMediaId;
              if (_cursor.isNull(_cursorIndexOfMediaId)) {
                _tmpMediaId = null;
              } else {
                _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
              }
              final String _tmpChannel;
              if (_cursor.isNull(_cursorIndexOfChannel)) {
                _tmpChannel = null;
              } else {
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              final boolean _tmpCatchUp;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCatchUp);
              _tmpCatchUp = _tmp != 0;
              final boolean _tmpNpvr;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNpvr);
              _tmpNpvr = _tmp_1 != 0;
              _item = new EpgDatabaseProgram(_tmpProgramId,_tmpMediaId,_tmpChannel,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpCatchUp,_tmpNpvr);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Returns an empty list because every column maps straight to a string, long or int, so no type
   * converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
