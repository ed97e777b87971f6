/*
 * Adapts one object to many unrelated callback and helper roles: protobuf field writing, building
 * a dependency graph, routing log messages, storing a deep-link URI and its timestamp, handling
 * upload, analytics and rules HTTP results, and reading notification parameters from a Bundle. The
 * role is fixed by the `kind` number passed at construction, and `target` holds the object that
 * role acts on. Each method casts `target` to the type its role expects, so a method must only be
 * called on an instance built for that role. Callback methods shared by several roles switch on
 * `kind` to pick the behaviour.
 */
package app.cast.service;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.exoplayer2.j0_2;
import com.google.android.gms.measurement.internal.A1_2;
import com.google.android.gms.measurement.internal.Z0_2;
import com.google.android.gms.measurement.internal.g1_2;
import com.google.android.gms.measurement.internal.i1_2;
import com.google.android.gms.measurement.internal.q1_2;
import com.google.android.gms.measurement.internal.v1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Schema;
import com.google.protobuf.b0_2;

import app.receiver.PlayerHolder;

import app.analytics3.TaskDispatcher;

import app.dispatch.AnalyticsSender;
import app.dispatch.CallbackListener;
import app.dispatch.CallbackResult;
import app.dispatch.DispatchEvent;
import app.dispatch.ErrorPayload;
import app.dispatch.FeedbackRepository;
import app.dispatch.FontLock;
import app.dispatch.GetUrlMediaClient;
import app.dispatch.ItemStatus;
import app.dispatch.LocalRules;
import app.dispatch.LogoMetadata;
import app.dispatch.MediaFeedback;
import app.dispatch.MediaFeedbackTask;
import app.dispatch.Palette;
import app.dispatch.QueueItemListener;
import app.dispatch.RequestListener;
import app.dispatch.ResultCallback;
import app.dispatch.RulesLoader;
import app.dispatch.StatusReporter;
import app.dispatch.SyncManager;
import app.dispatch.SyncRunnable;
import app.dispatch.UploadItem;
import app.dispatch.UploadMediaClient;
import app.dispatch.UploadQueue;
import app.dispatch.UploadStatus;

import app.apiclient.ConnectionFailureHandler;
import app.collect.EntryConsumer;
import app.collect.KeyFunction;
import app.component.RuntimeComponent;
import app.config.ContextHolder;
import app.connection.ConnectionResult;
import app.di.ContextHandle;
import app.di.ContextModule;
import app.eventdata.EventData;
import app.events.EventStore;
import app.exec.ExecutorHolder;
import app.flow.ValueObserver;
import app.http.HttpResponse;
import app.net.RequestError;
import app.tasks.TaskContinuation;
import app.ui.misc.ConfigHolder;
import app.util.CachingProvider;
import app.util.ValueProvider;
import app.wiring.ComponentFactory;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.Executor;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;

/**
 * An instance built for one role and then used through another role's method fails with
 * ClassCastException, because no method checks `kind` before casting `target`.
 */
public final class TypedDelegate implements ConnectionReportCallbacks, ConnectionFailedListener, ValueProvider, TaskContinuation, QueueItemListener, ResultCallback, CallbackListener, LogoMetadata, ValueObserver, EntryConsumer {
    // Selects which behaviour the shared callback methods carry out for this instance.
    public final int kind;
    /**
     * The object the current role reads from and delegates to; it stays null for the no-argument
     * constructor and for the JSONObject constructor when no usable palette is present.
     */
    public Object target;

    /**
     * Leaves `target` null, so `buildComponent` on such an instance throws IllegalStateException
     * instead of a cast or null error.
     */
    public TypedDelegate() {
        this.kind = 6;
    }

    /**
     * The caller is responsible for pairing `strategy` with a `target` of the matching type;
     * nothing here validates the pair.
     */
    public TypedDelegate(int strategy, Object target) {
        this.kind = strategy;
        this.target = target;
    }

    public void writeBool(int field, boolean value) throws IOException {
        ((CodedOutputStream) this.target).writeBool(field, value);
    }

    public void writeBytes(int field, ByteString value) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(field, value);
    }

    /**
     * Writes the raw IEEE-754 bits as a fixed 64-bit field through the same `I` call
     * `writeFixed64` uses; `getClass()` throws NullPointerException early if `target` is null.
     */
    public void writeDouble(double value, int i) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        output.I(i, Double.doubleToRawLongBits(value));
    }

    /**
     * Encodes the enum number exactly as `writeInt32` does, through `K`.
     */
    public void writeEnum(int field, int value) throws IOException {
        ((CodedOutputStream) this.target).K(field, value);
    }

    public void writeFixed32(int field, int value) throws IOException {
        ((CodedOutputStream) this.target).G(field, value);
    }

    public void writeFixed64(int field, long value) throws IOException {
        ((CodedOutputStream) this.target).I(field, value);
    }

    /**
     * Writes the raw float bits as a fixed 32-bit field through `G`, the call `writeFixed32` uses.
     */
    public void writeFloat(int i, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        output.G(i, Float.floatToRawIntBits(value));
    }

    /**
     * A group is framed by a start tag with wire type 3 and an end tag with wire type 4 around its
     * body. The body is written by the schema into `output.c`, which the CodedOutputStream
     * constructor sets to this writer, so the tag order must stay start, body, end.
     */
    public void writeGroup(int field, Schema schema, Object obj) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        b0_2 message = (b0_2) obj;
        output.Q(field, 3);
        schema.g(message, output.c);
        output.Q(field, 4);
    }

    public void writeInt32(int field, int value) throws IOException {
        ((CodedOutputStream) this.target).K(field, value);
    }

    public void writeInt64(int field, long value) throws IOException {
        ((CodedOutputStream) this.target).T(field, value);
    }

    public void writeMessage(int field, Schema schema, Object obj) throws IOException {
        ((CodedOutputStream) this.target).M(field, (b0_2) obj, schema);
    }

    public void writeSFixed32(int field, int value) throws IOException {
        ((CodedOutputStream) this.target).G(field, value);
    }

    public void writeSFixed64(int field, long value) throws IOException {
        ((CodedOutputStream) this.target).I(field, value);
    }

    /**
     * ZigZag-maps the signed value so small magnitudes stay small as varints: -1 gives (-1 ^ -2) =
     * 1, 1 gives (0 ^ 2) = 2, and -2 gives 3.
     */
    public void writeSInt32(int field, int value) throws IOException {
        ((CodedOutputStream) this.target).R(field, (value >> 31) ^ (value << 1));
    }

    /**
     * The 64-bit ZigZag form of `writeSInt32`, using a shift of 63 so the sign bit fills the mask.
     */
    public void writeSInt64(int field, long value) throws IOException {
        ((CodedOutputStream) this.target).T(field, (value >> 63) ^ (value << 1));
    }

    /**
     * Writes through the same varint call `R` that `writeSInt32` feeds its ZigZag result into.
     */
    public void writeUInt32(int field, int value) throws IOException {
        ((CodedOutputStream) this.target).R(field, value);
    }

    public void writeUInt64(int field, long value) throws IOException {
        ((CodedOutputStream) this.target).T(field, value);
    }

    /**
     * Builds the RuntimeComponent provider graph in dependency order: module, handle provider,
     * client provider, dispatcher provider, combined provider, then root provider. Each later
     * provider reads fields assigned just before it, so reordering these steps would pass null
     * providers. Every provider is wrapped by CachingProvider.of.
     */
    public RuntimeComponent buildComponent() {
        ContextHolder contextHolder = (ContextHolder) this.target;
        if (contextHolder == null) {
            throw new IllegalStateException(String.valueOf(ContextHolder.class.getCanonicalName()).concat(" must be set"));
        }
        RuntimeComponent component = new RuntimeComponent();
        component.self = component;
        ContextModule module = (ContextModule) (component.module = new ContextModule(contextHolder));
        // A kind-7 delegate around the module, whose `provideContext` turns the module's context
        // into a ContextHandle.
        ValueProvider handleProvider = (ValueProvider) (component.handleProvider = CachingProvider.of(new TypedDelegate(7, module)));
        ValueProvider moduleProvider = (ValueProvider) component.module;
        component.clientProvider = CachingProvider.of(new com.google.android.gms.internal.measurement.u_2(5, moduleProvider, handleProvider));
        ValueProvider dispatcherModuleProvider = (ValueProvider) component.module;
        ValueProvider dispatcherProvider = (ValueProvider) (component.dispatcherProvider = CachingProvider.of(new TaskDispatcher(7, dispatcherModuleProvider)));
        ValueProvider clientProvider = (ValueProvider) component.clientProvider;
        ValueProvider combinedModuleProvider = (ValueProvider) component.module;
        ValueProvider combinedProvider = (ValueProvider) (component.combinedProvider = CachingProvider.of(new j0_2(clientProvider, dispatcherProvider, combinedModuleProvider, 16)));
        component.rootProvider = CachingProvider.of(new ComponentFactory(9, combinedProvider));
        return component;
    }

    /**
     * Picks a channel from `level` and the two flags, then chooses a call by argument count. Level
     * 1 goes to `p`, level 4 to `q`, and levels 2 and 5 split three ways by isLocal, then
     * isService, then neither. Level 3 and every other level fall to `o`. For example, level 5
     * with isService true and two arguments calls `l.c(a0, a1, str)`.
     */
    public void logEvent(int level, String str, List list, boolean isLocal, boolean isService) {
        g1_2 channel;
        int index = level - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        // Every branch calls `A1_2.j` on the log object before reading a channel
                        // field from it.
                        i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
                        A1_2.j(log);
                        channel = log.o;
                    } else if (isLocal) {
                        i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
                        A1_2.j(log);
                        channel = log.m;
                    } else if (isService) {
                        i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
                        A1_2.j(log);
                        channel = log.l;
                    } else {
                        i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
                        A1_2.j(log);
                        channel = log.n;
                    }
                } else {
                    i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
                    A1_2.j(log);
                    channel = log.q;
                }
            } else if (isLocal) {
                i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
                A1_2.j(log);
                channel = log.j;
            } else if (isService) {
                i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
                A1_2.j(log);
                channel = log.i;
            } else {
                i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
                A1_2.j(log);
                channel = log.k;
            }
        } else {
            i1_2 log = ((A1_2) ((v1_2) this.target).d).l;
            A1_2.j(log);
            channel = log.p;
        }
        // One to three arguments use the matching overload; with zero or more than three, only the
        // message is passed and the arguments are dropped.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.a(str);
                    return;
                } else {
                    channel.d(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            channel.c(list.get(0), list.get(1), str);
            return;
        }
        channel.b(list.get(0), str);
    }

    /**
     * Returns without storing anything if `b()` reports true or the bundle is empty. Otherwise it
     * builds a path-plus-query URI from every bundle key and stores it with the current time, for
     * example str "" and {a:"1"} giving "auto?a=1". The worker's `v()` call runs before any state
     * is read.
     */
    public void storeUriWithTime(String str, Bundle bundle) {
        com.google.android.gms.measurement.internal.z1_2 worker = ((A1_2) this.target).m;
        A1_2.j(worker);
        worker.v();
        A1_2 measurement = (A1_2) this.target;
        if (measurement.b()) {
            return;
        }
        String uri = null;
        if (!bundle.isEmpty()) {
            // An empty path is replaced by "auto" so the stored URI always has a path segment.
            if (true == str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        q1_2 settings = ((A1_2) this.target).k;
        A1_2.f(settings);
        settings.x.o(uri);
        // The URI is written before its timestamp, which `hasStoredTimestamp` and
        // `isIntervalElapsed` later read.
        q1_2 timeSettings = ((A1_2) this.target).k;
        A1_2.f(timeSettings);
        measurement.q.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        timeSettings.y.b(currentTimeMillis);
    }

    /**
     * A stored time of 0 or less counts as never stored.
     */
    public boolean hasStoredTimestamp() {
        q1_2 settings = ((A1_2) this.target).k;
        A1_2.f(settings);
        return settings.y.a() > 0;
    }

    /**
     * Compares the time since the stored timestamp with a limit read through `j.B(null, Z0_2.S)`,
     * and returns false when no timestamp exists. For example, stored 1000, now 5000 and limit
     * 3000 give 4000 > 3000, so true; an elapsed time equal to the limit gives false.
     */
    public boolean isIntervalElapsed() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        ((A1_2) this.target).q.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        q1_2 settings = ((A1_2) this.target).k;
        A1_2.f(settings);
        return currentTimeMillis - settings.y.a() > ((A1_2) this.target).j.B(null, Z0_2.S);
    }

    /**
     * Kind 13 ignores the event and queues a SyncRunnable with mode 3 on the shared executor. Kind
     * 14 ignores its Void result. Every other kind treats `obj` as the upload response string for
     * a MediaFeedbackTask: it deletes the stored feedback record and its file, reports success,
     * and only then passes the result to the task's listener.
     */
    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 13: {
                DispatchEvent event = (DispatchEvent) obj;
                SyncManager syncManager = (SyncManager) this.target;
                ((Executor) ExecutorHolder.getInstance().executor).execute(new SyncRunnable(syncManager, 3));
                return;
            }
            case 14: {
                Void unused = (Void) obj;
                return;
            }
            default: {
                String result = (String) obj;
                MediaFeedback feedback = ((MediaFeedbackTask) ((PlayerHolder) ((TaskDispatcher) this.target).payload).content).feedback;
                // With no feedback attached, deletion is skipped, but success is still reported
                // with a null feedback.
                if (feedback != null) {
                    RequestListener.logDebug("LivingLens Media Feedback Delete from DB? " + FeedbackRepository.getInstance().delete(feedback) + " " + feedback.id);
                    RequestListener.logDebug("LivingLens Media File deleted? " + new File(feedback.filePath).delete());
                }
                StatusReporter reporter = StatusReporter.getInstance();
                MediaFeedbackTask task = (MediaFeedbackTask) ((PlayerHolder) ((TaskDispatcher) this.target).payload).content;
                reporter.report(task.feedback, UploadStatus.success, task.request.id);
                ((MediaFeedbackTask) ((PlayerHolder) ((TaskDispatcher) this.target).payload).content).listener.onResult(result);
                return;
            }
        }
    }

    /**
     * Keys each value by the KeyFunction result; a later value with an equal key replaces the
     * earlier one, following Map.put.
     */
    @Override
    public void putMapped(Object obj, Object value) {
        ((Map) obj).put(((KeyFunction) this.target).apply(value), value);
    }

    /**
     * Throws rather than returning null when the holder has no context, so consumers of this
     * provider never receive a null handle.
     */
    @Override
    public Object provideContext() {
        Context context = ((ContextModule) this.target).holder.context;
        if (context != null) {
            return new ContextHandle(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Removes the item from the in-flight set, marks the whole queue state FAILED, and then
     * notifies observers with that state.
     */
    @Override
    public void onItemFailed(UploadItem item) {
        ((UploadQueue) this.target).inFlight.remove(item);
        ((UploadQueue) this.target).state.setStatus(ItemStatus.FAILED);
        UploadQueue queue = (UploadQueue) this.target;
        queue.notifyState(queue.state);
    }

    /**
     * Replaces the first state entry whose id equals the updated item's id. If none matches, the
     * list is left unchanged but observers are still notified.
     */
    @Override
    public void updateItem(UploadItem item) {
        ((UploadQueue) this.target).inFlight.remove(item);
        for (int i = 0; i < ((UploadQueue) this.target).state.items.size(); i++) {
            if (((UploadItem) ((UploadQueue) this.target).state.items.get(i)).id.equals(item.id)) {
                ((UploadQueue) this.target).state.items.set(i, item);
                break;
            }
        }
        UploadQueue queue = (UploadQueue) this.target;
        queue.notifyState(queue.state);
    }

    /**
     * Kind 15 passes the body to the upload callback, and kind 18 logs and calls its optional
     * callback with null. Kind 19 parses the body with `FontLock.parseValue` and either validates
     * rules or hands back local rules. Every other kind passes the body to the GetUrlMediaClient
     * callback.
     */
    @Override
    public void onSuccess(HttpResponse response) {
        int i = this.kind;
        if (i == 15) {
            RequestListener.logDebug("LivingLens UploadMediaClient - success");
            ((UploadMediaClient) this.target).callback.onResult((String) response.body);
            return;
        }
        if (i != 18) {
            if (i != 19) {
                RequestListener.logInfo("LivingLens GetUrlMediaClient - success");
                ((GetUrlMediaClient) this.target).callback.onResult((String) response.body);
                return;
            }
            RequestListener.logDebug("Fetch cUuid finish successfully");
            String str = (String) response.body;
            if (str != null) {
                FontLock fontLock = FontLock.getInstance();
                fontLock.getClass();
                String cuuid = FontLock.parseValue(str);
                RulesLoader rulesLoader = (RulesLoader) this.target;
                rulesLoader.getClass();
                if (RulesLoader.shouldValidateRules(cuuid)) {
                    RequestListener.logDebug("should validate rules - calling rules validation");
                    ((RulesLoader) this.target).validateRules(cuuid);
                    return;
                } else {
                    RequestListener.logDebug("should not validate rules - using local rules");
                    ((RulesLoader) this.target).callback.onResult(new LocalRules());
                    return;
                }
            }
            // A null body still triggers rule validation, with a null identifier.
            RequestListener.logDebug("CUuid fetch response is null");
            ((RulesLoader) this.target).validateRules(null);
            return;
        }
        RequestListener.logInfo(((AnalyticsSender) this.target).useV2 ? "Analytics V2 was submitted successfully" : "Analytics was submitted successfully");
        ResultCallback callback = ((AnalyticsSender) this.target).callback;
        if (callback != null) {
            callback.onResult(null);
        }
    }

    /**
     * Kinds 15 and 18 and all kinds other than 19 delegate to their client's `handleError`. For
     * kind 19, a 403 status is handled as if the identifier file were missing and goes through the
     * same validate-or-local decision as a success. Any other failure, for example status 500 or a
     * null error, validates with null.
     */
    @Override
    public void onFetchFailed(RequestError error) {
        int i = this.kind;
        if (i == 15) {
            ((UploadMediaClient) this.target).handleError(error);
            return;
        }
        if (i == 18) {
            ((AnalyticsSender) this.target).handleError(error);
            return;
        }
        if (i != 19) {
            ((GetUrlMediaClient) this.target).handleError(error);
            return;
        }
        RequestListener.logDebug(new StringBuilder("Fetch cUuid failed ").append(error != null ? (Object) (ErrorPayload) error.payload : "").toString());
        if (error != null && error.statusCode == 403) {
            RulesLoader rulesLoader = (RulesLoader) this.target;
            rulesLoader.getClass();
            if (RulesLoader.shouldValidateRules("CUUID file does not exist")) {
                RequestListener.logDebug("should validate rules - calling rules validation");
                ((RulesLoader) this.target).validateRules("CUUID file does not exist");
                return;
            } else {
                RequestListener.logDebug("should not validate rules - using local rules");
                ((RulesLoader) this.target).callback.onResult(new LocalRules());
                return;
            }
        }
        ((RulesLoader) this.target).validateRules(null);
    }

    /**
     * Kind 14 drops the result; every other kind forwards it to the MediaFeedbackTask's listener.
     */
    @Override
    public void onCallbackResult(CallbackResult result) {
        switch (this.kind) {
            case 14:
                break;
            default:
                ((MediaFeedbackTask) ((PlayerHolder) ((TaskDispatcher) this.target).payload).content).listener.onCallbackResult(result);
                break;
        }
    }

    /**
     * A result whose `e` field is 0 goes on to request the remote service with the host's scopes.
     * Any other value is passed to the failure listener, or dropped when none is set.
     */
    @Override
    public void onError(ConnectionResult connectionResult) {
        if (connectionResult.e == 0) {
            ServiceClientHost serviceClientHost = (ServiceClientHost) this.target;
            serviceClientHost.getRemoteService(null, serviceClientHost.getScopes());
            return;
        }
        ConnectionFailedListener listener = ((ServiceClientHost) this.target).failureListener;
        if (listener != null) {
            listener.forwardEvent(connectionResult);
        }
    }

    @Override
    public Object convertTask(Task task) {
        return null;
    }

    @Override
    public void forwardEvent(ConnectionResult connectionResult) {
        ((ConnectionFailureHandler) this.target).onConnectionFailed(connectionResult);
    }

    /**
     * The Long argument is not read. `flushed` is set before the replay, so each `dispatch` call
     * sees the store as flushed, and pending events are sent in list order.
     */
    @Override
    public void onFlushComplete(Object obj) {
        Long value = (Long) obj;
        EventStore eventStore = (EventStore) ((ConfigHolder) this.target).owner;
        eventStore.flushed = true;
        for (EventData eventData : (ArrayList<EventData>) eventStore.pending) {
            eventStore.dispatch(eventData);
        }
    }

    public int getSheetWidth() {
        return ((SideSheetBehavior) this.target).m;
    }

    /**
     * Subtracts `l` and `n` from the sheet's `m` width and clamps at zero. For example, 300 - 40 -
     * 20 = 240, while 50 - 40 - 20 gives 0, not -10.
     */
    public int computeAvailableWidth() {
        return Math.max(0, getSheetWidth() - ((SideSheetBehavior) this.target).l - ((SideSheetBehavior) this.target).n);
    }

    /**
     * A null palette yields {"palette":null}; any exception while serialising is logged and
     * produces an empty string.
     */
    public String toPaletteJson() {
        try {
            StringBuilder builder = new StringBuilder("{\"palette\":");
            Palette palette = (Palette) this.target;
            return builder.append(palette == null ? "null" : palette.toJson()).append("}").toString();
        } catch (Exception e) {
            RequestListener.logError(e.getMessage());
            return "";
        }
    }

    /**
     * Only kind 11, whose target is a URL, prints the target; other kinds use Object's default
     * text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return ((URL) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Iterates the original bundle's keys while removing from the copy, so the loop never modifies
     * the set it walks. Only keys starting with "google.c.a." and the exact key "from" remain. For
     * example, {from, google.c.a.udt, body} keeps from and google.c.a.udt.
     */
    public Bundle stripNonCampaignKeys() {
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String str : ((Bundle) this.target).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Stores a shallow copy, so keys added to or removed from the caller's bundle afterwards are
     * not seen here.
     */
    public TypedDelegate(Bundle bundle) {
        this.kind = 10;
        this.target = new Bundle(bundle);
    }

    /**
     * `target` stays null when the palette key is absent, is JSON null, or is not a valid object;
     * the last case is logged rather than thrown.
     */
    public TypedDelegate(JSONObject json) {
        this.kind = 16;
        try {
            if (json.has("palette") && !json.isNull("palette")) {
                this.target = new Palette(json.getJSONObject("palette"));
            }
        } catch (JSONException e) {
            RequestListener.logError(e.getMessage());
        }
    }

    /**
     * Registers this writer as `output.c`, which `writeGroup` later hands to the schema for group
     * bodies.
     */
    public TypedDelegate(CodedOutputStream output) {
        this.kind = 12;
        Internal.checkNotNull(output, "output");
        this.target = output;
        output.c = this;
    }

    public TypedDelegate(SideSheetBehavior sheetWidth) {
        this.kind = 5;
        this.target = sheetWidth;
    }

    /**
     * Compiles a fresh expression on each call and returns the string value of the match, or an
     * empty string when nothing matches. Invalid expressions and evaluation errors return null
     * after printing the stack trace.
     */
    public String evaluateXPath(String expression) {
        XPath xPath = XPathFactory.newInstance().newXPath();
        try {
            XPathExpression compiled = xPath.compile(expression);
            Document document = (Document) this.target;
            Object result = compiled.evaluate(document, XPathConstants.STRING);
            return result.toString();
        } catch (XPathExpressionException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Falls back to the long-prefix form when the short key is missing. For example, an absent
     * "gcm.n.title" is read as "gcm.notification.title" if that key exists. If neither exists, the
     * original key is read, giving null.
     */
    public String getStringParam(String key) {
        String lookupKey = key;
        if (!((Bundle) this.target).containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            String legacyKey = !lookupKey.startsWith("gcm.n.") ? lookupKey : lookupKey.replace("gcm.n.", "gcm.notification.");
            if (((Bundle) this.target).containsKey(legacyKey)) {
                lookupKey = legacyKey;
            }
        }
        return ((Bundle) this.target).getString(lookupKey);
    }

    /**
     * The flag is set when either the short-prefix key or the long-prefix key holds exactly "1".
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * True for "1" or any casing of "true"; a missing value parses as false.
     */
    public boolean getBoolean(String key) {
        String stringParam = getStringParam(key);
        return "1".equals(stringParam) || Boolean.parseBoolean(stringParam);
    }

    /**
     * Removes the six-character "gcm.n." prefix so warnings name the key without it.
     */
    public static String stripNotificationPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * Returns null for a missing, empty or non-numeric value; only the non-numeric case logs a
     * warning.
     */
    public Integer getInteger(String key) {
        String stringParam = getStringParam(key);
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return Integer.parseInt(stringParam);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + stringParam + ") into an int");
            }
        }
        return null;
    }

    /**
     * Returns null for a missing or empty value, and for malformed JSON after a warning.
     */
    public JSONArray getJsonArray(String key) {
        String stringParam = getStringParam(key);
        if (!TextUtils.isEmpty(stringParam)) {
            try {
                return new JSONArray(stringParam);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + stringParam + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * A direct value wins. Otherwise `key`_loc_key names a string resource, formatted with the
     * `key`_loc_args array when present. For example, gcm.n.body_loc_key "greet" with
     * gcm.n.body_loc_args ["3"] returns resource greet formatted with "3". Both lookups also use
     * the long-prefix fallback of `getStringParam`.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String[] formatArgs;
        String string;
        String stringParam = getStringParam(key);
        if (!TextUtils.isEmpty(stringParam)) {
            return stringParam;
        }
        String locKey = getStringParam(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // An identifier of 0 means the resource name did not resolve, so the caller's default is
        // used.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        if (jsonArray == null) {
            formatArgs = null;
        } else {
            int length = jsonArray.length();
            formatArgs = new String[length];
            // `optString` turns each array element into text, so numbers and booleans in the args
            // array become format strings.
            for (int i = 0; i < length; i++) {
                formatArgs[i] = jsonArray.optString(i);
            }
        }
        if (formatArgs == null) {
            string = resources.getString(identifier);
        } else {
            // A format string needing more arguments than supplied throws
            // MissingFormatArgumentException, which is turned into a null result with a warning.
            try {
                string = resources.getString(identifier, formatArgs);
            } catch (MissingFormatArgumentException e) {
                Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
                return null;
            }
        }
        return string;
    }
}
