/*
 * One class implements many callback interfaces, with kind choosing the behaviour and target
 * holding the object each callback casts and forwards to. Instances wrap Cast pending results
 * (request completed or replaced) and Firebase Trace objects, which buildTraceMetric turns into
 * metrics by recursing through subtraces. Others wrap SQLite helpers for an Event table, analytics
 * and feedback request callbacks, a UPC-A barcode writer that delegates to EAN-13, and a Gson
 * EnumMap constructor. Most callbacks cast target without checking, so a kind paired with a target
 * of the wrong type fails with ClassCastException.
 */
package app.events;

import J5.E_2;
import J5.F_2;

import L5.j_2;
import L5.p_2;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.measurement.internal.t1_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.TreeTypeAdapter;

import e8.D_2;
import e8.G_2;

import app.receiver.U_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import app.dispatch.C2_2;
import app.dispatch.D1_2;
import app.dispatch.G0_2;
import app.dispatch.H0_2;
import app.dispatch.H2_2;
import app.dispatch.M0_2;
import app.dispatch.O1_2;
import app.dispatch.Q1_2;
import app.dispatch.S2_2;
import app.dispatch.U2_2;
import app.dispatch.W2_2;
import app.dispatch.Z1_2;
import app.dispatch.c2_2;
import app.dispatch.k0_2;
import app.dispatch.k1_2;
import app.dispatch.l2_2;
import app.dispatch.w2_2;

import app.session4.m0_2;

public class EventDispatcher implements O5.m_2, S5.m_2, U5.b_2, w6.a_2, T6.d_2, q7.a_2, com.google.gson.internal.m_2,
        com.google.zxing.c_2, G0_2, M0_2, D1_2, U2_2, C2_2 {
    // selects which of the callback behaviours below this instance provides
    public int kind;
    /**
     * The type expected here depends on kind, e.g. a CastPendingResult for kind 0 and a Trace for
     * kind 13.
     */
    public final Object target;

    /**
     * With only a kind given, target becomes a CopyOnWriteArraySet for kind 29 and an r8.h_2 built
     * with 0 for every other kind.
     */
    public EventDispatcher(int kind) {
        this.kind = kind;
        if (kind != 29) {
            target = new r8.h_2(0);
            return;
        }
        target = new CopyOnWriteArraySet<>();
    }

    public static String emptyString() {
        return new StringBuilder().toString();
    }

    /**
     * Reads one Event row into an M8.a_2 holding the JSON text and offline id. uid and date_update
     * are read and discarded, so a missing column still throws and triggers the fallback. On any
     * failure the error goes to A8.d_2.A, offlineId becomes 0, and json keeps whatever was read
     * before the failure ("" if json_events itself failed).
     */
    public static M8.a_2 readEvent(Cursor cursor) {
        String json = "";
        int offlineId;
        try {
            cursor.getInt(cursor.getColumnIndexOrThrow("uid"));
            json = cursor.getString(cursor.getColumnIndexOrThrow("json_events"));
            cursor.getLong(cursor.getColumnIndexOrThrow("date_update"));
            offlineId = cursor.getInt(cursor.getColumnIndexOrThrow("offline_id"));
        } catch (Exception e) {
            A8.d_2.A(e);
            offlineId = 0;
        }
        M8.a_2 event = new M8.a_2();
        event.a = json;
        event.b = offlineId;
        return event;
    }

    @Override
    public final void a() {
        ((W2_2) target).m();
    }

    @Override
    public final void b() {
        Z1_2 session = (Z1_2) target;
        session.o = true;
        Z1_2.m(session);
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 3:
                {
                    j1_2 store = (j1_2) target;
                    // Queries the store's table with the j1_2.i projection and no selection or
                    // ordering; a null cursor yields an empty map.
                    Cursor cursor = store.a.query(store.b, j1_2.i, null, null, null);
                    if (cursor == null) {
                        return Collections.emptyMap();
                    }
                    try {
                        int count = cursor.getCount();
                        if (count == 0) {
                            return Collections.emptyMap();
                        }
                        Map values;
                        // Up to 256 rows use an androidx.collection map sized to the count. Larger
                        // results use a HashMap with load factor 1.0, e.g. 300 rows give
                        // HashMap(300, 1.0), whose 512-slot table holds all 300 without rehashing.
                        if (count <= 256) {
                            values = new androidx.collection.f_2(count);
                        } else {
                            values = new HashMap<>(count, 1.0F);
                        }
                        while (cursor.moveToNext()) {
                            // Column 0 is the key and column 1 the value; a repeated key keeps the
                            // last row's value.
                            values.put(cursor.getString(0), cursor.getString(1));
                        }
                        return values;
                    } finally {
                        // Closing in finally releases the cursor on every path, including the
                        // early return for zero rows.
                        cursor.close();
                    }
                }
            default:
                {
                    // Default kind: delegate to the wrapped provider and refuse a null result, as
                    // a non-nullable provider method must.
                    S6.e_2 provided = (S6.e_2) ((T6.d_2) target).c();
                    if (provided == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return provided;
                }
        }
    }

    @Override
    public final void d(l2_2 item) {
        // Removes one queued entry. The head of f is dropped when f is non-empty and either its d
        // equals the item's id or e is empty. Otherwise the head of e is dropped if e has one.
        // E.g. f head "x" with item "x" drops from f; item "y" with a non-empty e drops from e.
        w8.q_2 owner = (w8.q_2) target;
        String id = item != null ? item.d : null;
        if (((Queue) owner.f).size() > 0 && (((l2_2) ((Queue) owner.f).element()).d != null
                && ((l2_2) ((Queue) owner.f).element()).d.equals(id) || ((Queue) owner.e).isEmpty())) {
            ((Queue) owner.f).remove();
        } else if (((Queue) owner.e).size() > 0) {
            ((Queue) owner.e).remove();
        }
        // The owner's listener g, when set, hears about the item after the queues have shrunk.
        C2_2 listener = (C2_2) ((w8.q_2) target).g;
        if (listener != null) {
            listener.d(item);
        }
        w8.q_2 current = (w8.q_2) target;
        // The owner is then driven again with whatever its d() now returns.
        current.j(current.d());
    }

    @Override
    public final void e(int statusCode, long requestId, O5.k_2 data) {
        // Completes the wrapped Cast result with a StatusResult carrying the reported code;
        // requestId and data are not used. If s1 throws IllegalStateException, the error is logged
        // with the "Result already set" message instead of being rethrown.
        try {
            ((CastPendingResult) target).s1(new StatusResult(new Status(statusCode, null)));
        } catch (IllegalStateException e) {
            O5.b_2 logger = j_2.l;
            Object[] args = new Object[0];
            Log.e(logger.a, logger.c("Result already set when calling onRequestCompleted", args), e);
        }
    }

    @Override
    public final void f(Object first, Object second) {
        // Sends device options.j to the service in a parcel as call 18, then issues call 17 on a
        // freshly fetched service with no further arguments, then completes the task with null.
        // The order is always 18 before 17.
        F_2 options = (F_2) target;
        U5.f_2 client = (O5.w_2) first;
        p6.g_2 completion = (p6.g_2) second;
        f6.a_2 service = (O5.f_2) client.p();
        E_2 device = options.j;
        Parcel parcel = service.j();
        com.google.android.gms.internal.cast.x_2.d(parcel, device);
        service.i0(parcel, 18);
        f6.a_2 nextService = (O5.f_2) client.p();
        nextService.i0(nextService.j(), 17);
        completion.b(null);
    }

    @Override
    public final void g(s1.h_2 error) {
        // Error path: kind 18 forwards to the k0_2 target's b, and every other kind forwards to
        // the S2_2 target's d.
        switch (kind) {
            case 18:
                ((k0_2) target).b(error);
                return;
            case 23:
                ((S2_2) target).d(error);
                return;
            default:
                ((S2_2) target).d(error);
                return;
        }
    }

    @Override
    public final void h(long requestId) {
        // Runs when a request is replaced and fails the wrapped result with status 2103. If s1
        // throws IllegalStateException, the error is logged instead of being rethrown.
        try {
            BasePendingResult pendingResult = (CastPendingResult) target;
            Status status = new Status(2103, null);
            pendingResult.s1(new p_2(status, 1));
        } catch (IllegalStateException e) {
            O5.b_2 logger = j_2.l;
            Object[] args = new Object[0];
            Log.e(logger.a, logger.c("Result already set when calling onRequestReplaced", args), e);
        }
    }

    @Override
    public final void i(N.j_2 response) {
        int kind = this.kind;
        File file = null;
        // Success path. Kind 18 forwards to k0_2.a. Kind 23 logs which analytics version was
        // submitted and gives the S2_2 callback null. Other kinds write the response bytes to the
        // path O1_2.z derives from the resource name and give the callback that file, or null.
        switch (kind) {
            case 18:
                ((k0_2) target).a(response);
                return;
            case 23:
                {
                    w8.q_2.u(((S2_2) target).h ? "Analytics V2 was submitted successfully"
                            : "Analytics was submitted successfully");
                    G0_2 callback = ((S2_2) target).d;
                    if (callback != null) {
                        callback.a(null);
                    }
                    return;
                }
            default:
                {
                    w8.q_2.u("getResource - success");
                    String resource = (String) ((S2_2) target).i;
                    byte[] bytes = (byte[]) response.f;
                    // Locking on O1_2.class serializes the write with any other code that locks
                    // the same class.
                    synchronized (O1_2.class) {
                        // An empty resource name or a missing body skips the write entirely, so
                        // the callback receives null.
                        if (!TextUtils.isEmpty(resource) && bytes != null) {
                            String path = O1_2.z(resource);
                            File outputFile = new File(path);
                            try {
                                // Missing parent directories are created first, and the log
                                // records whether mkdirs succeeded.
                                if (outputFile.getParentFile() != null && !outputFile.getParentFile().exists()) {
                                    w8.q_2.r("Directory for file was created = " + outputFile.getParentFile().mkdirs());
                                }
                                try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(outputFile))) {
                                    stream.write(bytes);
                                    stream.flush();
                                    stream.close();
                                }
                                // file is set only after the bytes are written and flushed, so an
                                // IOException leaves it null for the callback.
                                file = outputFile;
                            } catch (IOException e) {
                                // the callback then receives no file
                            }
                        }
                    }
                    G0_2 callback = ((S2_2) target).d;
                    if (callback != null) {
                        callback.a(file);
                    }
                    return;
                }
        }
    }

    @Override
    public final void j(int value) {
        ((S5.e_2) target).j(value);
    }

    @Override
    public final void k(Bundle bundle) {
        ((i7.c_2) (i7.b_2) target).a("clx", "_ae", bundle);
    }

    @Override
    public final o8.b_2 l(String contents, com.google.zxing.a_2 format, int width, int height, Map hints) {
        // Every format but UPC-A is rejected. UPC-A contents are passed with a leading "0" through
        // l_2.o and drawn as EAN-13 by the r8.h_2 writer, since a UPC-A code is an EAN-13 code
        // whose first digit is 0.
        if (format != com.google.zxing.a_2.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        return ((r8.h_2) target).l(com.bumptech.glide.load.engine.l_2.o("0", contents), com.google.zxing.a_2.EAN_13,
                width, height, hints);
    }

    @Override
    public final void m(Bundle bundle) {
        ((S5.e_2) target).S();
    }

    @Override
    public final void n(k1_2 error) {
        // Failure path: kinds 17 and 19 only log the error message, kind 17 with a feedback
        // prefix. Other kinds clear the w2_2 request's c flag and call request.a with its own
        // stored item.
        switch (kind) {
            case 17:
                w8.q_2.s("Submit feedback failed: " + error.a());
                return;
            case 19:
                w8.q_2.s(error.a());
                return;
            default:
                {
                    w2_2 request = (w2_2) target;
                    request.c = false;
                    request.a(request.a);
                    return;
                }
        }
    }

    public final void updateCustomLocale(String locale) {
        // If the W2_2 singleton has no localization file path (l is null), the callback runs at
        // once and a failure is logged. Otherwise the update runs on the executor from Y6.g_2 with
        // the manager, callback and locale.
        W2_2 manager = W2_2.i();
        M5.k_2 callback = new M5.k_2(23, this);
        if (manager.l == null) {
            callback.a();
            w8.q_2.u("UpdateCustomLocale = localizationFilePath is missing, isSuccess = false");
        } else {
            ((Executor) Y6.g_2.m().e).execute(new w8.l_2(8, manager, callback, locale));
        }
    }

    public final boolean shouldUpdateLocale() {
        // Returns false whenever a custom locale is set. Otherwise it returns true when no OS
        // locale was saved or the saved one differs from Locale.getDefault(), e.g. saved "en_US"
        // with current "de_DE" gives true.
        String customLocale = U_2.r().p();
        if (customLocale != null) {
            return false;
        }
        U_2.r();
        String savedLocale = M5.k_2.v().l(H2_2.OS_LOCALE, null);
        return savedLocale == null || !savedLocale.equals(Locale.getDefault().toString());
    }

    public final void notifySuccess() {
        // Kind 17 logs and broadcasts the user-journey sync intent through Q1_2, kind 19 only
        // logs, and other kinds call m on the W2_2 target.
        switch (kind) {
            case 17:
                w8.q_2.u("Submit feedback sent successfully");
                Q1_2.a(x6.b_2.k().d()).d(new Intent("com.medallia.digital.mobilesdk.sync_userjourney_action"));
                return;
            case 19:
                w8.q_2.u("Analytics sent successfully");
                return;
            default:
                ((W2_2) target).m();
                return;
        }
    }

    public final G_2 buildTraceMetric() {
        // Builds a G_2 message from the wrapped Trace: values from g and n.d, a duration computed
        // from n and o, and one entry per counter. Each subtrace adds a nested message built by
        // recursing with kind 13, followed by all attributes and the non-null sessions.
        D_2 builder = G_2.Q();
        builder.o(((Trace) target).g);
        builder.m(((Trace) target).n.d);
        Trace trace = (Trace) target;
        builder.n(trace.n.b(trace.o));
        for (X7.c_2 counter : (Collection<X7.c_2>) ((Trace) target).h.values()) {
            String name = counter.d;
            builder.l(counter.e.get(), name);
        }
        ArrayList subtraces = ((Trace) target).k;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                builder.k(new EventDispatcher(13, subtrace).buildTraceMetric());
            }
        }
        Map<String, String> attributes = ((Trace) target).getAttributes();
        // builder.i() precedes each direct edit of the message held in builder.e.
        builder.i();
        G_2.B((G_2) builder.e).putAll(attributes);
        Trace current = (Trace) target;
        List sessions;
        // Copying under the lock on j takes a snapshot of the sessions without nulls, so later
        // additions don't affect this message.
        synchronized (current.j) {
            ArrayList validSessions = new ArrayList<>();
            for (a8.a_2 session : (List<a8.a_2>) current.j) {
                if (session != null) {
                    validSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(validSessions);
        }
        e8.A_2[] sessionMessages = a8.a_2.b(sessions);
        // Sessions are attached only when a8.a_2.b returns an array.
        if (sessionMessages != null) {
            List sessionList = Arrays.asList(sessionMessages);
            builder.i();
            G_2.D((G_2) builder.e, sessionList);
        }
        return (G_2) builder.g();
    }

    @Override
    public final Object u() {
        // Gson constructor for EnumMap. The type must be parameterized with a Class as its first
        // argument, e.g. EnumMap<Color, String> gives new EnumMap(Color.class). A raw EnumMap, or
        // a key that is a wildcard or type variable, throws JsonIOException.
        Type mapType = (Type) target;
        if (!(mapType instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) target).toString());
        }
        Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
        if (!(keyType instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) target).toString());
        }
        return new EnumMap((Class) keyType);
    }

    /**
     * Synchronized on this instance together with insertEvents. A failure to open is logged and
     * reported, and null is returned instead of throwing.
     */
    public final synchronized SQLiteDatabase openReadableDatabase() {
        SQLiteDatabase readableDatabase;
        try {
            readableDatabase = ((SQLiteOpenHelper) target).getReadableDatabase();
        } catch (Exception e) {
            c2_2.j0("Could not open database");
            A8.d_2.A(e);
            readableDatabase = null;
        }
        return readableDatabase;
    }

    /**
     * Each event becomes an Event row holding its JSON, the current time in milliseconds and its
     * offline id. The return is the row id of the last insert, or -1 when the database can't be
     * opened, when the list is empty, or when that last insert itself failed.
     */
    public final synchronized Long insertEvents(ArrayList events) {
        SQLiteDatabase writableDatabase;
        try {
            writableDatabase = ((SQLiteOpenHelper) target).getWritableDatabase();
        } catch (Exception e) {
            c2_2.j0("Could not open database");
            A8.d_2.A(e);
            writableDatabase = null;
        }
        long rowId = -1L;
        if (writableDatabase == null) {
            return rowId;
        }
        for (M8.a_2 event : (ArrayList<M8.a_2>) events) {
            ContentValues values = new ContentValues();
            values.put("json_events", event.a);
            values.put("date_update", Long.valueOf(System.currentTimeMillis()));
            values.put("offline_id", Integer.valueOf(event.b));
            rowId = writableDatabase.insert("Event", null, values);
        }
        return rowId;
    }

    @Override
    public final void a(Object result) {
        // Kind 22 copies the response's e into the request item's g, clears the request's c flag
        // and calls request.a with the item. Other kinds treat the call as success through
        // notifySuccess.
        switch (kind) {
            case 22:
                {
                    H0_2 response = (H0_2) result;
                    w2_2 request = (w2_2) target;
                    request.c = false;
                    String value = response.e;
                    l2_2 item = request.a;
                    item.g = value;
                    request.a(item);
                    return;
                }
            default:
                notifySuccess();
                return;
        }
    }

    /**
     * Pairs a kind with its target directly; the constructors below fix the kind for particular
     * target types.
     */
    public EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public EventDispatcher(MaterialButtonToggleGroup group) {
        this(7, group);
    }

    public EventDispatcher(TreeTypeAdapter adapter) {
        this(15, adapter);
    }

    /**
     * Kind 4 passes the scion to com.bumptech.glide.e_2.F before storing it.
     */
    public EventDispatcher(t1_2 scion) {
        kind = 4;
        com.bumptech.glide.e_2.F(scion);
        target = scion;
    }

    /**
     * Kind 27 logs the load of the tracking module at level 'D' during construction.
     */
    public EventDispatcher(z8.z_2 userTracking) {
        kind = 27;
        target = userTracking;
        m0_2.r('D', "Loaded User Tracking Module --> AppSdkNoIdSupport");
    }
}
