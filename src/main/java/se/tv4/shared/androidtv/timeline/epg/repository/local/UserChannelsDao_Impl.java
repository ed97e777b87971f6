/*
 * Reads and writes rows of the `user_channel` table, mapping each row to a `UserChannel` and back.
 * The constructor compiles one insertion adapter and three reusable update or delete statements
 * over a single `RoomDatabase`. Each operation opens a transaction on that database, runs its
 * statement or query, and marks the transaction successful only after the work has finished.
 * `getAllChannels` returns a `Flow` that runs its query again whenever the table changes. The
 * combined order-and-favorite update delegates to the interface's default method through
 * `DaoSuspendAdapter` inside `withTransaction`.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabaseKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel;
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannelTypeConverters;
import se.tv4.shared.androidtv.timeline.epg.repository.remote.ChannelFavoriteState;

import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;

/**
 * Data access for the user_channel table. Every suspend method hands a Callable to
 * CoroutinesRoom and returns that call's result to the given continuation.
 */
@SuppressWarnings("unchecked")
public final class UserChannelsDao_Impl implements UserChannelsDao {
  /**
   * The database shared by the adapter, every statement and every transaction in this class. Each
   * operation calls `beginTransaction` and `endTransaction` on it in a try/finally block, so a
   * transaction is never left open.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and binds one `UserChannel` per row. `insertChannels` reuses it for
   * a whole list.
   */
  private final EntityInsertionAdapter<UserChannel> __insertionAdapterOfUserChannel;

  /**
   * The same converter serializes the subscription id list when binding column 16 and parses it
   * back when reading. Whatever string `toString` writes must therefore be something `fromString`
   * accepts.
   */
  private final UserChannelTypeConverters __userChannelTypeConverters = new UserChannelTypeConverters();

  /**
   * These shared statements are compiled once and handed out by `acquire()`. Every caller returns
   * them with `release()` in a finally block, so an exception during the update does not leave one
   * checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChannels;

  private final SharedSQLiteStatement __preparedStmtOfSetChannelAsFavorite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelOrder;

  public UserChannelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserChannel = new EntityInsertionAdapter<UserChannel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes a row that conflicts on a uniqueness constraint and writes the
        // new one in its place, so inserting a channel that already exists overwrites all 16
        // columns. The placeholder order matches the column list, and the 1-based indexes in
        // `bind` must follow it exactly.
        return "INSERT OR REPLACE INTO `user_channel` (`channel_id`,`channel_icon`,`channel_icon_light`,`channel_icon_large`,`channel_icon_large_light`,`channel_order`,`channel_name`,`channel_is_record_watch`,`channel_is_in_engagement`,`channel_access_control`,`channel_video_id`,`channel_video_id_type`,`channel_watch_mode`,`channel_number`,`is_favorite`,`channel_upgrade_subscription_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserChannel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconUrl());
        }
        if (entity.getIconUrlLight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconUrlLight());
        }
        if (entity.getIconUrlLarge() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconUrlLarge());
        }
        if (entity.getIconUrlLargeLight() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconUrlLargeLight());
        }
        // Order is a primitive int, so this column is always bound as a number and never as NULL.
        statement.bindLong(6, entity.getOrder());
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The reading code treats any nonzero
        // value as true.
        _tmp = entity.isRecordAndWatch() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isInEngagement() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getAccessControl$epg_repository_release() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAccessControl$epg_repository_release());
        }
        if (entity.getVideoId$epg_repository_release() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getVideoId$epg_repository_release());
        }
        if (entity.getVideoIdType$epg_repository_release() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVideoIdType$epg_repository_release());
        }
        if (entity.getWatchMode$epg_repository_release() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getWatchMode$epg_repository_release());
        }
        // The channel number is a nullable `Integer`. Null becomes SQL NULL, and any other value
        // is unboxed and widened to long, for example 5 binds as 5L.
        if (entity.getChannelNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getChannelNumber());
        }
        final int _tmp_2;
        _tmp_2 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        // The subscription id list goes into one text column through the converter. If the
        // converter returns null, the column is bound as NULL rather than as a string.
        final String _tmp_3 = __userChannelTypeConverters.toString(entity.getUpgradeSubscriptionIds$epg_repository_release());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteAllChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM user_channel";
        return _query;
      }
    };
    this.__preparedStmtOfSetChannelAsFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the favorite flag as 0 or 1 and the second takes the channel
        // id. An id that matches no row updates zero rows and raises no error.
        final String _query = "UPDATE user_channel SET is_favorite = ? WHERE channel_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChannelOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the new order value and the second takes the channel id. An
        // unknown id changes nothing.
        final String _query = "UPDATE user_channel SET channel_order = ? WHERE channel_id = ? ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the converter is created directly in this class, so no
   * externally supplied converter instances are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertChannels(final List<UserChannel> userChannels,
      final Continuation<? super Unit> arg1) {
    // The whole list is written inside one transaction. If any row fails,
    // `setTransactionSuccessful` is skipped, `endTransaction` rolls back, and none of the rows are
    // kept. An empty list commits an empty transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserChannel.insert(userChannels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAllChannels(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. It is released only after
        // `endTransaction`, in the same finally block, so it goes back to the pool even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannels.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllChannels.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Flow<List<UserChannel>> getAllChannels() {
    // Rows come back sorted by `channel_order` ascending. The SQL fixes no order among rows that
    // share the same order value.
    final String _sql = "SELECT * FROM user_channel ORDER BY channel_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `createFlow` watches the `user_channel` table and calls this Callable again after each
    // change, emitting a fresh list each time. That is why the query statement is not released
    // inside `call`.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_channel"}, new Callable<List<UserChannel>>() {
      @Override
      public List<UserChannel> call() throws Exception {
        __db.beginTransaction();
        try {
          // No cancellation signal is passed here, so a running query cannot be interrupted.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once per query rather than per row. A missing
            // column throws before any row is read, and the mapping does not depend on the column
            // order returned by SELECT *.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_icon");
            final int _cursorIndexOfIconUrlLight = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_icon_light");
            final int _cursorIndexOfIconUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_icon_large");
            final int _cursorIndexOfIconUrlLargeLight = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_icon_large_light");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
            final int _cursorIndexOfIsRecordAndWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_is_record_watch");
            final int _cursorIndexOfIsInEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_is_in_engagement");
            final int _cursorIndexOfAccessControl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_access_control");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_video_id");
            final int _cursorIndexOfVideoIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_video_id_type");
            final int _cursorIndexOfWatchMode = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_watch_mode");
            final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_number");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfUpgradeSubscriptionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_upgrade_subscription_ids");
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            final List<UserChannel> _result = new ArrayList<UserChannel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserChannel _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final String _tmpIconUrlLight;
              if (_cursor.isNull(_cursorIndexOfIconUrlLight)) {
                _tmpIconUrlLight = null;
              } else {
                _tmpIconUrlLight = _cursor.getString(_cursorIndexOfIconUrlLight);
              }
              final String _tmpIconUrlLarge;
              if (_cursor.isNull(_cursorIndexOfIconUrlLarge)) {
                _tmpIconUrlLarge = null;
              } else {
                _tmpIconUrlLarge = _cursor.getString(_cursorIndexOfIconUrlLarge);
              }
              final String _tmpIconUrlLargeLight;
              if (_cursor.isNull(_cursorIndexOfIconUrlLargeLight)) {
                _tmpIconUrlLargeLight = null;
              } else {
                _tmpIconUrlLargeLight = _cursor.getString(_cursorIndexOfIconUrlLargeLight);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsRecordAndWatch;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRecordAndWatch);
              // Any nonzero stored value reads as true. For example, a stored 2 maps to true and a
              // stored 0 maps to false.
              _tmpIsRecordAndWatch = _tmp != 0;
              final boolean _tmpIsInEngagement;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsInEngagement);
              _tmpIsInEngagement = _tmp_1 != 0;
              final String _tmpAccessControl;
              if (_cursor.isNull(_cursorIndexOfAccessControl)) {
                _tmpAccessControl = null;
              } else {
                _tmpAccessControl = _cursor.getString(_cursorIndexOfAccessControl);
              }
              final String _tmpVideoId;
              if (_cursor.isNull(_cursorIndexOfVideoId)) {
                _tmpVideoId = null;
              } else {
                _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
              }
              final String _tmpVideoIdType;
              if (_cursor.isNull(_cursorIndexOfVideoIdType)) {
                _tmpVideoIdType = null;
              } else {
                _tmpVideoIdType = _cursor.getString(_cursorIndexOfVideoIdType);
              }
              final String _tmpWatchMode;
              if (_cursor.isNull(_cursorIndexOfWatchMode)) {
                _tmpWatchMode = null;
              } else {
                _tmpWatchMode = _cursor.getString(_cursorIndexOfWatchMode);
              }
              final Integer _tmpChannelNumber;
              if (_cursor.isNull(_cursorIndexOfChannelNumber)) {
                _tmpChannelNumber = null;
              } else {
                // `getInt` is only called after the NULL check, so a NULL channel number stays
                // null instead of becoming 0.
                _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
              }
              final boolean _tmpIsFavorite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_2 != 0;
              final String _tmpUpgradeSubscriptionIds;
              if (_cursor.isNull(_cursorIndexOfUpgradeSubscriptionIds)) {
                _tmpUpgradeSubscriptionIds = null;
              } else {
                _tmpUpgradeSubscriptionIds = _cursor.getString(_cursorIndexOfUpgradeSubscriptionIds);
              }
              // Turns the stored text back into the subscription id list, passing null through to
              // the converter when the column is NULL.
              final List<String> _tmpUpgradeSubscriptionIds_1 = __userChannelTypeConverters.fromString(_tmpUpgradeSubscriptionIds);
              _item = new UserChannel(_tmpId,_tmpIconUrl,_tmpIconUrlLight,_tmpIconUrlLarge,_tmpIconUrlLargeLight,_tmpOrder,_tmpName,_tmpIsRecordAndWatch,_tmpIsInEngagement,_tmpAccessControl,_tmpVideoId,_tmpVideoIdType,_tmpWatchMode,_tmpChannelNumber,_tmpIsFavorite,_tmpUpgradeSubscriptionIds_1);
              _result.add(_item);
            }
            // The transaction commits only after every row has been mapped. An exception in the
            // loop skips this line, and `endTransaction` rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even if mapping a row throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The shared query statement is released only when this Callable is finalized, because the
        // Flow keeps running the same statement across emissions.
        _statement.release();
      }
    });
  }

  @Override
  public Object getChannel(final String channelId, final Continuation<? super UserChannel> arg1) {
    final String _sql = "SELECT * FROM user_channel WHERE channel_id = ?";
    // The second argument is the number of placeholders to bind, one for the channel id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because `channel_id = NULL` is never true in SQL, no row matches
    // and the method returns null.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // The same signal is passed to both `execute` and `query`, so cancelling the calling coroutine
    // can abort a query that is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserChannel>() {
      @Override
      public UserChannel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_icon");
            final int _cursorIndexOfIconUrlLight = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_icon_light");
            final int _cursorIndexOfIconUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_icon_large");
            final int _cursorIndexOfIconUrlLargeLight = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_icon_large_light");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
            final int _cursorIndexOfIsRecordAndWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_is_record_watch");
            final int _cursorIndexOfIsInEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_is_in_engagement");
            final int _cursorIndexOfAccessControl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_access_control");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_video_id");
            final int _cursorIndexOfVideoIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_video_id_type");
            final int _cursorIndexOfWatchMode = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_watch_mode");
            final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_number");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfUpgradeSubscriptionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_upgrade_subscription_ids");
            final UserChannel _result;
            // Only the first row is mapped, and any further rows are ignored. An empty cursor
            // makes the result null, which is what the continuation receives for an unknown id.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final String _tmpIconUrlLight;
              if (_cursor.isNull(_cursorIndexOfIconUrlLight)) {
                _tmpIconUrlLight = null;
              } else {
                _tmpIconUrlLight = _cursor.getString(_cursorIndexOfIconUrlLight);
              }
              final String _tmpIconUrlLarge;
              if (_cursor.isNull(_cursorIndexOfIconUrlLarge)) {
                _tmpIconUrlLarge = null;
              } else {
                _tmpIconUrlLarge = _cursor.getString(_cursorIndexOfIconUrlLarge);
              }
              final String _tmpIconUrlLargeLight;
              if (_cursor.isNull(_cursorIndexOfIconUrlLargeLight)) {
                _tmpIconUrlLargeLight = null;
              } else {
                _tmpIconUrlLargeLight = _cursor.getString(_cursorIndexOfIconUrlLargeLight);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsRecordAndWatch;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRecordAndWatch);
              _tmpIsRecordAndWatch = _tmp != 0;
              final boolean _tmpIsInEngagement;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsInEngagement);
              _tmpIsInEngagement = _tmp_1 != 0;
              final String _tmpAccessControl;
              if (_cursor.isNull(_cursorIndexOfAccessControl)) {
                _tmpAccessControl = null;
              } else {
                _tmpAccessControl = _cursor.getString(_cursorIndexOfAccessControl);
              }
              final String _tmpVideoId;
              if (_cursor.isNull(_cursorIndexOfVideoId)) {
                _tmpVideoId = null;
              } else {
                _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
              }
              final String _tmpVideoIdType;
              if (_cursor.isNull(_cursorIndexOfVideoIdType)) {
                _tmpVideoIdType = null;
              } else {
                _tmpVideoIdType = _cursor.getString(_cursorIndexOfVideoIdType);
              }
              final String _tmpWatchMode;
              if (_cursor.isNull(_cursorIndexOfWatchMode)) {
                _tmpWatchMode = null;
              } else {
                _tmpWatchMode = _cursor.getString(_cursorIndexOfWatchMode);
              }
              final Integer _tmpChannelNumber;
              if (_cursor.isNull(_cursorIndexOfChannelNumber)) {
                _tmpChannelNumber = null;
              } else {
                _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
              }
              final boolean _tmpIsFavorite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_2 != 0;
              final String _tmpUpgradeSubscriptionIds;
              if (_cursor.isNull(_cursorIndexOfUpgradeSubscriptionIds)) {
                _tmpUpgradeSubscriptionIds = null;
              } else {
                _tmpUpgradeSubscriptionIds = _cursor.getString(_cursorIndexOfUpgradeSubscriptionIds);
              }
              final List<String> _tmpUpgradeSubscriptionIds_1 = __userChannelTypeConverters.fromString(_tmpUpgradeSubscriptionIds);
              _result = new UserChannel(_tmpId,_tmpIconUrl,_tmpIconUrlLight,_tmpIconUrlLarge,_tmpIconUrlLargeLight,_tmpOrder,_tmpName,_tmpIsRecordAndWatch,_tmpIsInEngagement,_tmpAccessControl,_tmpVideoId,_tmpVideoIdType,_tmpWatchMode,_tmpChannelNumber,_tmpIsFavorite,_tmpUpgradeSubscriptionIds_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This query is used once, so its statement is released right after the cursor is
            // closed, unlike the long-lived statement in `getAllChannels`.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object setChannelAsFavorite(final String channelId, final boolean isFavorite,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetChannelAsFavorite.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The Kotlin boolean becomes 1 or 0 to match how `is_favorite` is stored and read.
        _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (channelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, channelId);
        }
        // Parameters are bound before the transaction begins, and only the execute call itself
        // runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetChannelAsFavorite.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object updateChannelOrder(final String channelId, final int order,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChannelOrder.acquire();
        int _argIndex = 1;
        // The int order is widened to long for binding. For example, moving a channel to position
        // 3 stores 3 in `channel_order`.
        _stmt.bindLong(_argIndex, order);
        _argIndex = 2;
        if (channelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, channelId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChannelOrder.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * `switchId` 1 makes `DaoSuspendAdapter` call
   * `UserChannelsDao.DefaultImpls.updateChannelOrdersAndFavoriteState` with this DAO and the list.
   * The writes that call makes commit together, or roll back together if it throws.
   */
  @Override
  public Object updateChannelOrdersAndFavoriteState(final List<ChannelFavoriteState> list,
      final Continuation<? super Unit> arg1) {
    // Runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, new DaoSuspendAdapter(this, list, 1), arg1);
  }
}
