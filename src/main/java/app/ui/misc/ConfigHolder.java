/*
 * Acts as an adapter that casts its two untyped fields, delegate and owner, to whatever types the
 * method being called needs. Its roles include access-token callbacks, resource-download
 * bookkeeping, a light/dark palette JSON round trip, installation persistence to a JSON file, the
 * in-app review flow and offline event saving. Each method works only when the fields were set to
 * the types it casts to, through one of the constructors or direct assignment. If they were not,
 * the cast throws ClassCastException. getInstance and getFallbackInstance lazily create two
 * separate shared instances with both fields null.
 */
package app.ui.misc;

import app.analytics3.SecureStorage;
import app.analytics3.TaggedHandler;

import auth.AccessTokenResult;

import logging.ClaimState;

import receivers.ResultReceiverImpl;

import tracking.NullValue;

import app.cast.service.TypedDelegate;

import json.GsonProvider;

import events.EventData;

import eventstore.EventStore;

import listeners.EventListener;

import installations.InstallationData;

import installations.InstallationStatus;

import offline.StoredEvent;

import app.dispatch.AccessTokenCallback;
import app.dispatch.CompletionListener;
import app.dispatch.ErrorCode;
import app.dispatch.FailureResult;
import app.dispatch.FontLock;
import app.dispatch.LoadCallback;
import app.dispatch.LogoMetadata;
import app.dispatch.Resource;
import app.dispatch.ResourceRegistry;
import app.dispatch.StorageKey;
import app.dispatch.TaskDispatcher;
import app.dispatch.TimestampMetadata;
import app.dispatch.TokenError;
import app.dispatch.TokenErrorType;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.measurement.internal.D1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import appcore.AppSettings;

import async.TaskResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import builders.InstallationBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import review.ReviewDetails;
import review.ReviewDetailsImpl;
import review.ReviewService;

import reviewservice.CompletionHandler;
import reviewservice.ServiceBinding;
import reviewservice.ServiceTask;

import tasks.Callback;
import tasks.FailureCallback;
import tasks.PendingTask;
import tasks.TaskSource;

import results.ErrorResult;

import executors.AsyncExecutor;

public final class ConfigHolder implements Callback, FailureCallback, ObjectConstructor, LogoMetadata, LoadCallback, AccessTokenCallback, EventListener {
    public static ConfigHolder fallbackInstance;
    public static ConfigHolder instance;
    public Object delegate;
    public Object owner;

    /**
     * The first call creates the instance with the no-argument constructor. Every later call
     * returns that same object, and onAccessTokenReceived stores the parsed token in its owner
     * field.
     */
    public static ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }

    public static ConfigHolder getFallbackInstance() {
        if (fallbackInstance == null) {
            fallbackInstance = new ConfigHolder();
        }
        return fallbackInstance;
    }

    @Override
    public void forwardString(Object obj) {
        String str = (String) obj;
        AccessTokenCallback parsingCallbackMapper = (AccessTokenCallback) this.delegate;
        parsingCallbackMapper.forwardString(str);
    }

    @Override
    public void onComplete(Task task) {
        NullValue nullValue = (NullValue) this.delegate;
        TaskSource taskSource = (TaskSource) this.owner;
        synchronized (nullValue.lock) {
            nullValue.pendingSources.remove(taskSource);
        }
    }

    @Override
    public void onDownloadFinished(Resource remoteResource) {
        ((ResourceRegistry) this.owner).pendingResources.remove(remoteResource);
        if (((ResourceRegistry) this.owner).pendingResources.isEmpty()) {
            CompletionListener completionListener = (CompletionListener) this.delegate;
            if (completionListener != null) {
                completionListener.onFinished(null);
            }
        }
        TaskDispatcher.logDebug("finished downloading localization resource");
    }

    @Override
    public PendingTask setCollectionEnabled(Object obj) {
        Boolean bool = (Boolean) obj;
        return ((AsyncExecutor) this.owner).worker.submit(new D1_2(3, this, bool));
    }

    /**
     * Builds {"light":...,"dark":...} from the two palette holders and writes the literal null for
     * an unset one. For example, with only delegate set the result is
     * {"light":<palette>,"dark":null}. Any exception is logged and yields an empty string.
     */
    public String toJsonString() {
        try {
            return "{\"light\":" + (this.delegate == null ? "null" : ((TypedDelegate) this.delegate).toPaletteJson()) + ",\"dark\":" + (this.owner != null ? ((TypedDelegate) this.owner).toPaletteJson() : "null") + "}";
        } catch (Exception e) {
            TaskDispatcher.logError(e.getMessage());
            return "";
        }
    }

    /**
     * Maps the error code to a token error: NO_CONNECTION gives NO_CONNECTION, TIMEOUT gives
     * TIMEOUT, and anything else gives REQUEST_FAILED. It logs the mapped error and the raw code,
     * then notifies the callback only if one is set.
     */
    @Override
    public void onTokenError(ErrorResult errorResult) {
        TokenError fisError;
        ((TaggedHandler) this.owner).getClass();
        if (ErrorCode.NO_CONNECTION.equals((ErrorCode) errorResult.error)) {
            fisError = new TokenError(TokenErrorType.NO_CONNECTION);
        } else {
            fisError = ErrorCode.TIMEOUT.equals((ErrorCode) errorResult.error) ? new TokenError(TokenErrorType.TIMEOUT) : new TokenError(TokenErrorType.REQUEST_FAILED);
        }
        TaskDispatcher.logError(fisError.getDescription());
        TaskDispatcher.logError("Get access token error = " + ((ErrorCode) errorResult.error));
        AccessTokenCallback accessTokenCallback = (AccessTokenCallback) this.delegate;
        if (accessTokenCallback != null) {
            accessTokenCallback.onFailure(fisError);
        }
    }

    @Override
    public void onFailure(FailureResult failureResult) {
        ((AccessTokenCallback) this.delegate).onFailure(failureResult);
    }

    public void setBaseContext(Context context) {
        // A null context is replaced by the Application's context when one is stored. If both are
        // null, the wrapper is given null.
        MutableContextWrapper contextWrapper = (MutableContextWrapper) this.owner;
        if (context == null && ((Application) this.delegate) != null) {
            context = ((Application) this.delegate).getApplicationContext();
        }
        contextWrapper.setBaseContext(context);
    }

    public Context getAppContext() {
        if (((Application) this.delegate) != null) {
            return ((Application) this.delegate).getApplicationContext();
        }
        return null;
    }

    /**
     * Reads the output of toJsonString back. A missing or JSON-null key leaves that field null. A
     * JSONException is logged and keeps whatever was set before it, so a failure while reading
     * dark still leaves light set.
     */
    public ConfigHolder(JSONObject jSONObject) {
        try {
            if (jSONObject.has("light") && !jSONObject.isNull("light")) {
                this.delegate = new TypedDelegate(jSONObject.getJSONObject("light"));
            }
            if (jSONObject.has("dark") && !jSONObject.isNull("dark")) {
                this.owner = new TypedDelegate(jSONObject.getJSONObject("dark"));
            }
        } catch (JSONException e) {
            TaskDispatcher.logError(e.getMessage());
        }
    }

    public ConfigHolder() {
    }

    /**
     * The first argument becomes owner and the second delegate, the reverse of the field
     * declaration order.
     */
    public ConfigHolder(Object obj, Object obj2) {
        this.owner = obj;
        this.delegate = obj2;
    }

    /**
     * The parsed token goes into the shared instance from getInstance(), not into this object,
     * whose delegate only receives the outcome. An empty or null string gives EMPTY_TOKEN. A
     * string that FontLock cannot parse leaves owner null and gives INVALID_TOKEN.
     */
    @Override
    public void onAccessTokenReceived(AccessTokenResult accessTokenResult) {
        ConfigHolder instance2 = getInstance();
        String str = (String) accessTokenResult.token;
        instance2.getClass();
        TokenErrorType tokenErrorType = null;
        if (!TextUtils.isEmpty(str)) {
            FontLock.getInstance().getClass();
            instance2.owner = FontLock.parseAccessToken(str);
            if (instance2.owner == null) {
                tokenErrorType = TokenErrorType.INVALID_TOKEN;
            }
        } else {
            instance2.owner = null;
            tokenErrorType = TokenErrorType.EMPTY_TOKEN;
        }
        if (tokenErrorType != null) {
            TaskDispatcher.logError("Could not parse access token");
            // Failure and success reach the callback only when one is set.
            AccessTokenCallback accessTokenCallback = (AccessTokenCallback) this.delegate;
            if (accessTokenCallback != null) {
                accessTokenCallback.onFailure(new TokenError(tokenErrorType));
                return;
            }
            return;
        }
        TaskDispatcher.logInfo("Access Token updated successfully");
        // Success is reached only when owner was parsed to a non-null value, so the token stored
        // here is that object's token field.
        SecureStorage.getInstance().encryptAndStore(StorageKey.ACCESS_TOKEN, (TimestampMetadata) getInstance().owner != null ? ((TimestampMetadata) getInstance().owner).token : null);
        // Success is signalled to the callback as forwardString(null).
        if (this.delegate != null) {
            ((AccessTokenCallback) this.delegate).forwardString(null);
        }
    }

    @Override
    public void saveOfflineEvent(Object obj) {
        Integer integer = (Integer) obj;
        EventStore eventStore = (EventStore) this.owner;
        String path = ((EventData) this.delegate).path;
        eventStore.getClass();
        String eventName = path.substring(1);
        // A "/start" event is stored with the counter raised by one
        Integer count = ((EventData) this.delegate).path.equals("/start") ? Integer.valueOf(integer.intValue() + 1) : integer;
        ((EventData) this.delegate).setParam("[VIEW_CODE]", "code");
        Map params = ((EventData) this.delegate).params;
        Gson gson = GsonProvider.gson;
        FontLock.log("Saving offline event " + eventName + ": " + FontLock.toJson(params));
        String json = FontLock.toJson(((EventData) this.delegate).params);
        System.currentTimeMillis();
        int intValue = count;
        StoredEvent storedEvent = new StoredEvent();
        storedEvent.json = json;
        storedEvent.count = intValue;
        // Only "/start" and "/stop" pass a completion object to insert. Every other path inserts
        // with null.
        if (((EventData) this.delegate).path.equals("/start")) {
            ((EventStore) this.owner).dao.insert(storedEvent, new TypedDelegate(22, this));
        } else if (((EventData) this.delegate).path.equals("/stop")) {
            ((EventStore) this.owner).dao.insert(storedEvent, new SecureStorage(23, this));
        } else {
            ((EventStore) this.owner).dao.insert(storedEvent, null);
        }
    }

    /**
     * Double-checked lazy creation of the file path, PersistedInstallation.<persistence key>.json
     * in the app's files directory. ensureInitialized runs before the settings' context is read.
     */
    public File getInstallationFile() {
        if (((File) this.delegate) == null) {
            synchronized (this) {
                if (((File) this.delegate) == null) {
                    AppSettings appSettings = (AppSettings) this.owner;
                    appSettings.ensureInitialized();
                    this.delegate = new File(appSettings.context.getFilesDir(), "PersistedInstallation." + ((AppSettings) this.owner).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.delegate;
    }

    /**
     * Status is written as its enum ordinal and read back with values()[status], so reordering
     * InstallationStatus changes what already stored files mean. A JSON or I/O failure is
     * swallowed, and the method returns without reporting it.
     */
    public void saveInstallation(InstallationData installationData) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", installationData.fid);
            jSONObject.put("Status", installationData.status.ordinal());
            jSONObject.put("AuthToken", installationData.authToken);
            jSONObject.put("RefreshToken", installationData.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", installationData.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", installationData.expiresInSecs);
            jSONObject.put("FisError", installationData.fisError);
            AppSettings appSettings = (AppSettings) this.owner;
            appSettings.ensureInitialized();
            // Written to a temp file first, then renamed over the persisted file
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", appSettings.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // The partial temp file is removed before the exception is rethrown and then
                // caught by the outer handler.
                createTempFile.delete();
                throw e;
            }
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks until read returns -1, then parses the collected
     * bytes as one JSON object.
     */
    public InstallationData readInstallation() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        JSONObject jSONObject;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            // A missing or unreadable file yields empty data
            jSONObject = new JSONObject();
        }
        // Missing keys give null for strings and 0 for numbers, so a missing Status maps to
        // values()[0]. A stored ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException in the setStatus call below.
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int initFlag = InstallationData.initFlag;
        InstallationBuilder installationBuilder = new InstallationBuilder();
        // These starting values are replaced by the values read from the file in the lines after
        // them.
        installationBuilder.tokenCreationEpochInSecs = 0L;
        installationBuilder.setStatus(InstallationStatus.ATTEMPT_MIGRATION);
        installationBuilder.expiresInSecs = 0L;
        installationBuilder.fid = fid;
        installationBuilder.setStatus(InstallationStatus.values()[status]);
        installationBuilder.authToken = authToken;
        installationBuilder.refreshToken = refreshToken;
        installationBuilder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        installationBuilder.expiresInSecs = expiresInSecs;
        installationBuilder.fisError = fisError;
        return installationBuilder.build();
    }

    /**
     * A no-op details object gives an already completed task with a null result. Otherwise the
     * wrapper activity is started with the confirmation intent, the current system UI flags and a
     * result receiver. That receiver is built from the owner Handler and the task source whose
     * task is returned.
     */
    public PendingTask launchReviewFlow(Activity activity, ReviewDetails reviewDetails) {
        ReviewDetailsImpl details = (ReviewDetailsImpl) reviewDetails;
        if (details.isNoOp) {
            return TaskResults.forResult(null);
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", details.confirmationIntent);
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        TaskSource taskSource = new TaskSource();
        intent.putExtra("result_receiver", new ResultReceiverImpl((Handler) this.owner, taskSource, 1));
        activity.startActivity(intent);
        return taskSource.task;
    }

    /**
     * If the review service has no connection, the method logs at error level when logging is
     * enabled and returns a task already failed with ReviewException(-1). Otherwise it registers a
     * new task source with the binding, counts the connection request and posts a bind task that
     * wraps the review task to the binding's handler. It returns the source's task.
     */
    public PendingTask requestInAppReview() {
        Object[] objArr = new Object[1];
        ReviewService reviewService = (ReviewService) this.delegate;
        ClaimState claimState = ReviewService.logger;
        objArr[0] = reviewService.packageName;
        claimState.log("requestInAppReview (%s)", objArr);
        if (reviewService.connection == null) {
            Object[] objArr2 = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", ClaimState.format(claimState.prefix, "Play Store app is either not installed or not the official version", objArr2));
            }
            return TaskResults.forException(new ReviewException(-1));
        }
        TaskSource taskSource = new TaskSource();
        ServiceBinding serviceBinding = reviewService.connection;
        ServiceTask reviewTask = new ServiceTask(reviewService, taskSource, taskSource, 2);
        synchronized (serviceBinding.lock) {
            // The source is added to the binding's pending set under the binding's lock, together
            // with a completion handler, so the binding tracks the source until its task
            // completes.
            serviceBinding.pendingSources.add(taskSource);
            taskSource.task.addCompleteListener(new CompletionHandler(0, serviceBinding, taskSource));
        }
        synchronized (serviceBinding.lock) {
            // getAndIncrement returns the count from before the increment. The first request sees
            // 0 and logs nothing, and the second sees 1 and logs the already-connected message.
            if (serviceBinding.connectCount.getAndIncrement() > 0) {
                ClaimState bindingLogger = serviceBinding.logger;
                Object[] objArr3 = new Object[0];
                bindingLogger.getClass();
                if (Log.isLoggable("PlayCore", 3)) {
                    Log.d("PlayCore", ClaimState.format(bindingLogger.prefix, "Already connected to the service.", objArr3));
                }
            }
        }
        ServiceTask bindTask = new ServiceTask(serviceBinding, taskSource, reviewTask, 0);
        serviceBinding.getHandler().post(bindTask);
        return taskSource.task;
    }

    @Override
    public Object construct() {
        // Never constructs anything. Each call throws a JsonIOException whose message is the
        // delegate string.
        throw new JsonIOException((String) this.delegate);
    }

    @Override
    public void unregisterCallback(Resource remoteResource) {
        ((ResourceRegistry) this.owner).pendingResources.remove(remoteResource);
        if (((ResourceRegistry) this.owner).pendingResources.isEmpty()) {
            CompletionListener completionListener = (CompletionListener) this.delegate;
            if (completionListener != null) {
                completionListener.onFinished(null);
            }
        }
    }
}
