/*
 * Five untyped fields are reused by several unrelated jobs, and each method casts them to what it
 * expects. trySendEmmPing reads an AppCore from ownerAccount plus id and time strings, and the
 * build methods turn the fields into ClientSettings, SessionEvent, EventExceptionData or
 * EventFrame. deleteByProfileId and getRecentSearches run statements on recent_searches through
 * the database object in ownerAccount, and submitPagingData updates cachedTimestamp under a lock
 * held in lastSentTime. Which constructor and later assignments filled the fields decides which
 * methods run without a ClassCastException.
 */
package app.search2;

import app.streaming.types.Intrinsics;

import android.accounts.Account;
import android.database.Cursor;

import androidx.paging.J1_2;
import androidx.room.D_2;
import androidx.room.L_2;
import androidx.room.P_2;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;

import crashreport.EventApp;
import crashreport.EventDevice;
import crashreport.EventException;
import crashreport.EventExceptionData;
import crashreport.EventFrame;
import crashreport.EventLog;
import crashreport.FrameList;
import crashreport.SessionEvent;

import v2.j_2;

import app.cast.service.ClientSettings;
import app.session4.AppCore;
import app.session4.ConfigManager;
import app.session4.ParamDictionary;
import app.session4.RequestSender;
import app.session4.SessionUtils;

import functions.Action2;

import signin.SignInOptions;

public final class RecentSearchesDao {
    public Object lastSentTime;
    public Object cachedTimestamp;
    public Object dataType;
    public Object database;
    public Object ownerAccount;


    /**
     * Kind 6 presets database to SignInOptions.DEFAULT and kind 13 clears it; every other kind
     * leaves all fields null.
     */
    public RecentSearchesDao(int kind) {
        if (kind != 6) {
            if (kind != 13) {
                return;
            }
            database = null;
            return;
        }
        database = SignInOptions.DEFAULT;
    }

    public RecentSearchesDao(String owner) {
        database = null;
        ownerAccount = owner;
    }

    public RecentSearchesDao() {}

    /**
     * Sends a ping only when ownerAccount is an AppCore with config, sender, utils and a
     * dictionary, the current nol_sfcode appears in the nol_emmsfcodelist JSON array, and a URL
     * can be built; it returns true only after a request is handed to the sender. With FPID use on
     * and an id in dataType, a ping is also skipped until the TTL since cachedTimestamp has
     * passed.
     */
    public final boolean trySendEmmPing() {
        AppCore app = (AppCore) ownerAccount;
        boolean sent = false;
        if (app != null) {
            ConfigManager config = app.config;
            RequestSender sender = app.sender;
            SessionUtils utils = app.utils;
            if (config != null && sender != null && utils != null) {
                ParamDictionary dictionary = config.dictionary;
                if (dictionary != null) {
                    String sfcode = dictionary.get("nol_sfcode");
                    String sfcodeList = dictionary.get("nol_emmsfcodelist");
                    // Leaving this block by break means the sfcode check failed: a missing or
                    // empty list, no match, or unparseable JSON all end in the log below and a
                    // false result.
                    sfcodeCheck:
                    {
                        if (sfcodeList != null && !sfcodeList.isEmpty()) {
                            try {
                                JSONArray codes = new JSONArray(sfcodeList);
                                int index = 0;
                                while (true) {
                                    if (index >= codes.length()) {
                                        break sfcodeCheck;
                                    }
                                    // The match ignores case, so "ab12" in the list accepts a
                                    // current sfcode of "AB12"; a null current sfcode never
                                    // matches.
                                    if (codes.getString(index).equalsIgnoreCase(sfcode)) {
                                        break;
                                    }
                                    index++;
                                }
                            } catch (JSONException exception) {
                                Object[] args = new Object[1];
                                AppCore logger = (AppCore) ownerAccount;
                                args[0] = exception.getMessage();
                                logger.logException(exception, 'E', "JSON Exception occurred while validating Emm sfcode list for Emm ping - (%s)", args);
                                break sfcodeCheck;
                            }

                            boolean fpidEnabled = SessionUtils.parseBoolean(dictionary.get("enableFpid"), false);
                            String fpidUrl = dictionary.get("nol_fpidURL_app");
                            boolean useFpid;
                            String fpid;
                            // FPID mode needs enableFpid true, a non-empty nol_fpidURL_app and a
                            // non-empty id string in dataType; if any is missing, the plain
                            // nol_emmURL_app is used instead.
                            if (fpidEnabled && fpidUrl != null && !fpidUrl.isEmpty() && (fpid = (String) dataType) != null && !fpid.isEmpty()) {
                                useFpid = true;
                            } else {
                                useFpid = false;
                            }

                            if (useFpid) {
                                long ttl = dictionary.getLong(0L, "nol_emm_ttl");
                                String stored = (String) cachedTimestamp;
                                long storedTime;
                                // An absent or empty cachedTimestamp counts as 0, so the elapsed
                                // time equals the current time and the ping goes ahead unless the
                                // TTL is at least that large; a non-numeric string makes parseLong
                                // throw NumberFormatException.
                                if (stored != null && !stored.isEmpty()) {
                                    storedTime = Long.parseLong((String) cachedTimestamp);
                                } else {
                                    storedTime = 0L;
                                }

                                // The ping is skipped while elapsed is at most ttl: with ttl 100,
                                // stored 950 and now 1000, 50 ≤ 100, so no ping is sent. This
                                // return comes before the snapshot, so there is nothing to
                                // restore.
                                if (SessionUtils.currentTime() - storedTime <= ttl) {
                                    ((AppCore) ownerAccount).log('D', "Unable to process Emm ping as it's TTL is not expired ! ");
                                    return false;
                                }
                            }

                            // The shared dictionary is snapshotted before prepare and the nol_fpid
                            // insert and restored at the end, so those temporary changes do not
                            // outlive this call.
                            HashMap savedParams = SessionUtils.snapshot(dictionary);
                            SessionUtils.prepare((AppCore) ownerAccount, dictionary);
                            String urlKey;
                            if (useFpid) {
                                urlKey = "nol_fpidURL_app";
                            } else {
                                urlKey = "nol_emmURL_app";
                            }

                            String url = dictionary.get(urlKey);
                            if (url != null && !url.isEmpty()) {
                                // nol_fpid sits in the dictionary only around buildUrl and the
                                // send, and is removed again afterwards.
                                dictionary.put("nol_fpid", (String) dataType);
                                String requestUrl = dictionary.buildUrl(url);
                                // An empty built URL sends nothing and leaves the result false,
                                // though the dictionary is still restored below.
                                if (!requestUrl.isEmpty()) {
                                    long now = SessionUtils.currentTime();
                                    sender.send(1, -1, requestUrl, "GET", utils.userAgent(), now, 15);
                                    ((AppCore) ownerAccount).log('D', "Emm ping generated");
                                    lastSentTime = String.valueOf(SessionUtils.currentTime());

                                    String value;
                                    // When dataType is null or empty, database gets that same
                                    // value; otherwise it gets cachedTimestamp, or the send time
                                    // just written to lastSentTime when cachedTimestamp is null.
                                    if (dataType == null || ((String) dataType).isEmpty()) {
                                        value = (String) dataType;
                                    } else {
                                        value = (String) cachedTimestamp;
                                        if (value == null) {
                                            value = (String) lastSentTime;
                                        }
                                    }

                                    database = value;
                                    // Removal runs while holding the dictionary's monitor; a
                                    // failure there is logged and still counts as sent, because
                                    // the request has already gone out.
                                    synchronized (dictionary) {

                                        try {
                                            dictionary.map.remove("nol_fpid");
                                        } catch (Exception exception) {
                                            dictionary.app.logException(exception, 'E', "Cound not remove key(%s) from dictionary", "nol_fpid");
                                        }

                                        sent = true;
                                    }
                                }
                            } else {
                                ((AppCore) ownerAccount).log('D', "Emm ping is disabled");
                            }

                            SessionUtils.restore(dictionary, savedParams);
                            return sent;
                        }
                    }

                    ((AppCore) ownerAccount).log('D', "Unable to process Emm ping as current sfcode (%s) is not present in emm sfcode list (%s)", sfcode, sfcodeList);
                }
            }
        }
        return sent;
    }

    /**
     * Casts the fields to build ClientSettings from the account, the dataType collection, two
     * strings and SignInOptions; a field of another type throws ClassCastException, while null
     * fields pass through.
     */
    public final ClientSettings buildAnalyticsRequest() {
        return new ClientSettings((Account) ownerAccount, (androidx.collection.g_2) dataType, (String) cachedTimestamp, (String) lastSentTime, (SignInOptions) database);
    }

    /**
     * Reads the fields as a SessionEvent builder: ownerAccount is the timestamp, dataType the
     * type, cachedTimestamp the app, lastSentTime the device and database an optional log. Each
     * missing required field appends its name, so a null type and device give "Missing required
     * properties: type device".
     */
    public final SessionEvent buildEvent() {
        String missing;
        if (ownerAccount == null) {
            missing = " timestamp";
        } else {
            missing = "";
        }

        if (dataType == null) {
            missing = missing.concat(" type");
        }

        if (cachedTimestamp == null) {
            missing = Intrinsics.concat(missing, " app");
        }

        if (lastSentTime == null) {
            missing = Intrinsics.concat(missing, " device");
        }

        if (missing.isEmpty()) {
            return new SessionEvent((Long) ownerAccount, (String) dataType, (EventApp) cachedTimestamp, (EventDevice) lastSentTime, (EventLog) database);
        } else {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    /**
     * Thread builder: ownerAccount as type, cachedTimestamp as frames and database as
     * overflowCount are required, while dataType and lastSentTime may stay null and are passed
     * through.
     */
    public final EventExceptionData buildThread() {
        String missing;
        if (ownerAccount == null) {
            missing = " type";
        } else {
            missing = "";
        }

        if (cachedTimestamp == null) {
            missing = missing.concat(" frames");
        }

        if (database == null) {
            missing = Intrinsics.concat(missing, " overflowCount");
        }

        if (missing.isEmpty()) {
            return new EventExceptionData((String) ownerAccount, (String) dataType, (FrameList) cachedTimestamp, (EventException) lastSentTime, (Integer) database);
        } else {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    /**
     * Frame builder: pc, symbol, offset and importance are required, while the cachedTimestamp
     * string may be null; for example, everything set except importance throws with " importance"
     * listed.
     */
    public final EventFrame buildFrame() {
        String missing;
        if (ownerAccount == null) {
            missing = " pc";
        } else {
            missing = "";
        }

        if (dataType == null) {
            missing = missing.concat(" symbol");
        }

        if (lastSentTime == null) {
            missing = Intrinsics.concat(missing, " offset");
        }

        if (database == null) {
            missing = Intrinsics.concat(missing, " importance");
        }

        if (missing.isEmpty()) {
            return new EventFrame((Long) ownerAccount, (String) dataType, (String) cachedTimestamp, (Long) lastSentTime, (Integer) database);
        } else {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    public RecentSearchesDao(String owner, HashMap params) {
        database = null;
        ownerAccount = owner;
        dataType = null;
        cachedTimestamp = params;
        lastSentTime = null;
    }

    /**
     * Deletes through a shared statement held in cachedTimestamp, on the database in ownerAccount:
     * it acquires the statement, sets parameter 1 from profileId (with a separate branch for
     * null), then executes inside a transaction.
     */
    public final void deleteByProfileId(String profileId) {
        ((D_2) ownerAccount).assertNotSuspendingTransaction();
        j_2 statement = ((P_2) cachedTimestamp).acquire();
        if (profileId == null) {
            statement.h0(1);
        } else {
            statement.y(1, profileId);
        }

        ((D_2) ownerAccount).beginTransaction();

        // Success is marked only after execution returns; endTransaction and release both run in
        // finally, so the shared statement is returned even when execution throws.
        try {
            statement.D();
            ((D_2) ownerAccount).setTransactionSuccessful();
        } finally {
            ((D_2) ownerAccount).endTransaction();
            ((P_2) cachedTimestamp).release(statement);
        }
    }

    /**
     * Returns at most five items for the profile, newest searchedAt first; null string columns
     * come back as null, and the cursor and query are released in finally even on error.
     */
    public final ArrayList getRecentSearches(String profileId) {
        L_2 query = L_2.c(1, "SELECT * FROM recent_searches WHERE profileId = (?) ORDER BY searchedAt DESC LIMIT 5");
        if (profileId == null) {
            query.h0(1);
        } else {
            query.y(1, profileId);
        }

        ((D_2) ownerAccount).assertNotSuspendingTransaction();
        Cursor cursor = m1_2.O((D_2) ownerAccount, query);

        try {
            int posterIdColumn = h1_2.F(cursor, "posterId");
            int profileIdColumn = h1_2.F(cursor, "profileId");
            int searchTermColumn = h1_2.F(cursor, "originalSearchTerm");
            int searchedAtColumn = h1_2.F(cursor, "searchedAt");
            ArrayList items = new ArrayList(cursor.getCount());

            while (true) {
                if (!cursor.moveToNext()) {
                    return items;
                }

                String posterId;
                if (cursor.isNull(posterIdColumn)) {
                    posterId = null;
                } else {
                    posterId = cursor.getString(posterIdColumn);
                }

                String rowProfileId;
                if (cursor.isNull(profileIdColumn)) {
                    rowProfileId = null;
                } else {
                    rowProfileId = cursor.getString(profileIdColumn);
                }

                String searchTerm;
                if (cursor.isNull(searchTermColumn)) {
                    searchTerm = null;
                } else {
                    searchTerm = cursor.getString(searchTermColumn);
                }

                items.add(new RecentSearchItem(cursor.getLong(searchedAtColumn), posterId, rowProfileId, searchTerm));
            }
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Holds the ReentrantLock kept in lastSentTime while storing non-null paging data in
     * cachedTimestamp and invoking the action with ownerAccount and dataType; a null pagingData
     * keeps the previous value, and unlock runs in finally even if the action throws.
     */
    public final void submitPagingData(J1_2 pagingData, Action2 action) {
        Object lock = lastSentTime;
        ((ReentrantLock) lock).lock();

        try {
            if (pagingData != null) {
                cachedTimestamp = pagingData;
            }

            action.invoke((androidx.paging.L_2) ownerAccount, (androidx.paging.L_2) dataType);
        } finally {
            ((Lock) lock).unlock();
        }
    }
}
