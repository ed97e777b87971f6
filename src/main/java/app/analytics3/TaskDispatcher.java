/*
 * A single callback class whose behaviour is picked by the integer kind. The payload holds the
 * object that kind acts on, so each interface method casts payload to the type its kind expects.
 * Several kinds pass network, download, media and feedback results on to their owners, and turn
 * failures into offline configuration fetches or stored feedback statuses. The int constructor,
 * also used for the shared instance, builds a helper that encrypts and decrypts preference values
 * with an AES-GCM key held in the Android keystore. Other kinds wrap app-id preferences, crash
 * handling, a thumbnail crop and session-start steps that go through the payload's nested config.
 * A payload that does not match its kind fails with a ClassCastException at the first cast.
 */
package app.analytics3;

import static app.dispatch.SdkLogger.logDebug;
import static app.dispatch.SdkLogger.logError;
import static app.dispatch.SdkLogger.logInfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.measurement.internal.A1_2;
import com.google.android.gms.measurement.internal.X1_2;
import com.google.android.gms.measurement.internal.Z0_2;
import com.google.android.gms.measurement.internal.i1_2;
import com.google.android.gms.measurement.internal.q1_2;
import com.google.android.gms.measurement.internal.r2_2;
import com.google.android.gms.tasks.Task;

import app.receiver.PlayerHolder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.CompletionListener;
import app.tasks.TaskContinuation;
import app.tasks.ValueWrapper;

import app.config.RemoteConfig;

import app.dispatch.ApiResponse;
import app.dispatch.Configuration;
import app.dispatch.ConfigurationResult;
import app.dispatch.ConfigurationSaver;
import app.dispatch.DataListener;
import app.dispatch.DispatchUtils;
import app.dispatch.DownloadListener;
import app.dispatch.Downloader;
import app.dispatch.ErrorKind;
import app.dispatch.FeedbackStore;
import app.dispatch.FeedbackSubmitter;
import app.dispatch.FontLock;
import app.dispatch.LogoMetadata;
import app.dispatch.MediaClient;
import app.dispatch.MediaEvent;
import app.dispatch.MediaSettings;
import app.dispatch.MediaSource;
import app.dispatch.NetworkClient;
import app.dispatch.ParcelableMetadata;
import app.dispatch.PrefKey;
import app.dispatch.ProcessMediaClient;
import app.dispatch.RequestBridge;
import app.dispatch.RequestCallback;
import app.dispatch.RequestListener;
import app.dispatch.ResourceLoader;
import app.dispatch.ResourceManager;
import app.dispatch.SdkState;
import app.dispatch.SubmitStatus;
import app.dispatch.TaskHandle;

import app.api.ApiRequest;
import app.callbacks.ValueCallback;
import app.compat.ContextHelper;
import app.compat.NoBackupDirs;
import app.concurrent.TaskCombiner;
import app.crash.CrashController;
import app.crash.CrashUtils;
import app.crash.UncaughtExceptionTask;
import app.di.ContextHolder;
import app.di.ContextModule;
import app.handlers.EventHandler;
import app.handlers.EventSink;
import app.http.HttpResult;
import app.images.BitmapSource;
import app.launch.LaunchHelper;
import app.launch.LaunchRequest;
import app.media.MediaCallback;
import app.net.RequestError;
import app.remote.RemoteConfigService;
import app.requests.RequestOptions;
import app.settings.EventSettings;
import app.store.EventStore;
import app.ui.misc.ConfigHolder;
import app.util.AppUtils;
import app.util.InstanceProvider;
import app.views.VisibilityListener;

/**
 * Methods with no switch on kind, such as clearResources, encrypt or beginSession, assume the
 * payload type they need whatever the kind is.
 */
public final class TaskDispatcher implements AppLifecycleObserver, CompletionListener, TaskContinuation, InstanceProvider, RequestListener, DownloadListener, LogoMetadata, DataListener, ValueCallback, EventHandler {
    /**
     * Made lazily by getInstance with kind 17, so the shared instance takes the keystore path of
     * the int constructor.
     */
    public static TaskDispatcher instance;
    /**
     * Kinds tested by the methods include 1, 11, 13, 14, 15, 18, 20 and 24; the Context
     * constructor sets 10.
     */
    public final int kind;
    public Object payload;
    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    /**
     * Kind 10 holds the app-id SharedPreferences. Files in the no-backup directory are not
     * restored with an app backup. So a missing marker file next to non-empty preferences means
     * those preferences came back from a restore, and they are cleared.
     */
    public TaskDispatcher(Context context) {
        this.kind = 10;
        this.payload = context.getSharedPreferences("com.google.android.gms.appid", 0);
        Object lock = ContextHelper.lock;
        File noBackupDir = NoBackupDirs.getNoBackupFilesDir(context);
        File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!markerFile.exists()) {
            try {
                // createNewFile returns false when the file already exists, so only the call that
                // creates the marker checks and clears the preferences.
                if (markerFile.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences) this.payload).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) this.payload).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException exception) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
                // the tag; construction still completes.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + exception.getMessage());
                }
            }
        }
    }
    /**
     * The int constructor declares checked keystore exceptions. sneakyThrow passes any of them on
     * with their original type, and this method needs no throws clause.
     */
    public static TaskDispatcher getInstance() {
        try {
            if (instance == null) {
                TaskDispatcher.instance = new TaskDispatcher(17);
            }
            return TaskDispatcher.instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Kind 13 reports an ApiResponse through the payload's RequestBridge. Every other kind treats
     * payload as a PlayerHolder and starts media processing for its MediaClient.
     */
    @Override
    public final void onDataReceived(final Object jsonCacheSourceId) {
        switch (kind) {
            case 13: {
                ApiResponse response = (ApiResponse) jsonCacheSourceId;
                try {
                    RequestBridge bridge = (RequestBridge) payload;
                    String callbackId = bridge.callbackId;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("response", response);
                    bridge.sendResult(jsonObject, callbackId);
                    // The handle is released after the result is sent and the field is then
                    // cleared, so a second response on the same bridge does not release it again.
                    if (((RequestBridge) payload).pendingTask != null) {
                        DispatchUtils.release(((RequestBridge) payload).pendingTask.handle);
                        ((RequestBridge) payload).pendingTask = null;
                    }
                } catch (JSONException e) {
                    logError("Message" + e.getMessage());
                }
                return;
            }
            default: {
                String mediaPath = (String) jsonCacheSourceId;
                MediaClient client = (MediaClient) ((PlayerHolder) payload).owner;
                // The ProcessMediaClient gets the client's network, task handle, source and
                // settings, plus a ConfigHolder that pairs the client with a kind-20 MediaCallback
                // wrapping this dispatcher.
                MediaCallback callback = new MediaCallback(20, this);
                logDebug("LivingLens processMedia was called");
                RequestOptions options = new RequestOptions(13);
                MediaSettings settings = client.settings;
                ConfigHolder configHolder = new ConfigHolder(client, callback);
                NetworkClient network = client.network;
                TaskHandle taskHandle = client.taskHandle;
                MediaSource source = client.source;
                new ProcessMediaClient(network, options, taskHandle, source, settings, configHolder).execute();
                return;
            }
        }
    }

    /**
     * Cancels each downloader that is still set and nulls its entry, then drops the whole map, so
     * a second call finds null and does nothing. The loader argument is not read.
     */
    @Override
    public final void clearResources(ResourceLoader onTaskCompleted) {
        if(((ResourceManager)payload).downloaders != null) {
            for(Map.Entry urlDownloader : (Set<Map.Entry>) ((ResourceManager)payload).downloaders.entrySet()) {
                if(urlDownloader.getValue() != null) {
                    ((Downloader) urlDownloader.getValue()).cancel();
                    ((ResourceManager) payload).downloaders.put(urlDownloader.getKey(), null);
                }
            }
            ((ResourceManager) payload).downloaders = null;
        }
    }

    /**
     * Reaches through the ContextModule payload to its holder's context. A null context throws
     * instead of being returned.
     */
    @Override
    public final Object createContextHolder() {
        Context context = ((ContextModule)((InstanceProvider)payload)).holder.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return new ContextHolder(context);
        }
    }

    @Override
    public final Object handleEvent(Object event, Object settings) {
        EventSettings settings1 = (EventSettings)settings;
        ((EventSink)payload).accept(event, settings1);
        return event;
    }

    /**
     * Handles a failed request. Kinds 14 and 18 pass the error on, 15 only logs it, 20 records a
     * feedback status first, and every other kind treats payload as the RemoteConfigService.
     */
    @Override
    public final void onResult(RequestError result) {
        switch(kind){
            case 14:{
                ((RequestCallback) payload).onFailure(result);
                return;
            }

            case 15: {
                String s2 = "Can't fetch Configuration UUID (needed for OCQ UUID)";
                // A null result, or one without detail, keeps the default message; otherwise the
                // ErrorKind's enum name is logged.
                if (result != null && result.detail != null) {
                    s2 = ((ErrorKind) result.detail).name();
                }
                logError(s2);
                return;
            }
                case 18:
                    ((ProcessMediaClient)payload).handleError(result);
                    return;
                case 20:
                    final FeedbackSubmitter task = (FeedbackSubmitter)payload;
                    boolean willRetry = task.willRetry;
                    final ParcelableMetadata recordingMetadata = task.metadata;
                    SubmitStatus status;
                    // A submission that will retry is marked pending, and one that won't is marked
                    // failed. Either way the status gets time 0 and a null uuid before the
                    // submitter handles the error.
                    if (willRetry) {
                        status = SubmitStatus.pending;
                    }
                    else {
                        status = SubmitStatus.failure;
                    }
                    SdkState.getInstance().updateFeedbackStatus(recordingMetadata, 0L, status, null);
                    ((FeedbackSubmitter)payload).handleError(result);
                    return;
            default:{
                // Code 401 goes to the auth handler. Any other error, a null result included,
                // falls back to offline configuration, and noNetwork is true only for code -45. So
                // code 500 gives fetchOffline(false) and -45 gives fetchOffline(true).
                if (result != null && result.code == 401) {
                    logDebug("Remote configuration auth error");
                    ((RemoteConfigService)payload).onAuthError(result);
                } else {
                    boolean noNetwork = false;
                    String s3 = "Remote configuration error trying to fetch offline";
                    if (result != null && result.code == -45) {
                        logDebug("Remote configuration no network errortrying to fetch offline");
                        noNetwork = true;
                    } else {
                        logDebug(s3);
                    }

                    ((RemoteConfigService)payload).fetchOffline(noNetwork);
                }
            }

        }
    }

    /**
     * Removes the finished loader and, once none are pending, tells the manager that everything
     * has downloaded. The debug line is logged for every finished loader.
     */
    @Override
    public final void onDownloadFinished(ResourceLoader loader) {
        ((ResourceManager) payload).pendingLoaders.remove(loader);
        if(((ResourceManager) payload).pendingLoaders == null || ((ResourceManager) payload).pendingLoaders.isEmpty()){
            ((ResourceManager) payload).onAllDownloaded();
        }
        logDebug("finished downloading global resources");
    }

    /**
     * Handles a successful request by kind: 14 forwards it, 15 saves an OCQ UUID, 18 hands the
     * body to the processing client's listener, 20 clears stored feedback, and every other kind
     * applies a fetched configuration.
     */
    @Override
    public final void onSuccess(HttpResult response) {
        switch (kind) {
            case 14:
                ((RequestCallback) payload).onSuccess(response);
                return;
            case 15:
                // The parsed RemoteConfig is assigned to u_2.b().e before its ocqUuid is saved
                // under the type-2 preference key. If no key exists for that type, nothing is
                // saved but the success line is still logged.
                if((String) response.body != null){
                    FontLock.getInstance();
                    RemoteConfig remoteConfig = FontLock.parseRemoteConfig((String) response.body);
                    u_2.b().e = remoteConfig;
                    String uuid = remoteConfig.ocqUuid;
                    Integer configType = 2;
                    PrefKey prefName = AppUtils.uuidKey(configType);
                    if (prefName != null) {
                        TaggedHandler.getInstance().putString(prefName, uuid);
                    }

                    String result = "OCQ UUID saved in storage";
                    logInfo(result);
                } else {
                    logDebug("Response is null - can't fetch OCQ UUID");
                }return;
            case 18:
                logDebug("LivingLens ProcessMediaClient - success");
                ((ProcessMediaClient)payload).resultListener.onDataReceived((String) response.body);
                break;
            case 20:
                logInfo("Submit Feedback - success " + (String) response.body);
                final ParcelableMetadata recordingMetadata = ((FeedbackSubmitter)payload).metadata;
                if (recordingMetadata != null) {
                    FeedbackStore.getInstance().delete(recordingMetadata);
                    logDebug("Feedback deleted");
                }
                // Stays empty when the body is null, has no uuid, holds JSON null for it or fails
                // to parse; the success status is recorded with it in every case.
                String feedbackUuid = "";
                if ((String) response.body != null) {
                    try {
                        final JSONObject jsonObject = new JSONObject((String) response.body);
                        if (jsonObject.has("uuid") && !jsonObject.isNull("uuid")) {
                            feedbackUuid = jsonObject.getString("uuid");
                        }
                    }
                    catch (JSONException exx) {
                        logError(exx.getMessage());
                    }
                }
                SdkState.getInstance().updateFeedbackStatus(((FeedbackSubmitter)payload).metadata, System.currentTimeMillis(), SubmitStatus.success, feedbackUuid);
                final DataListener onTaskCompleted = ((FeedbackSubmitter)payload).completionListener;
                if (onTaskCompleted != null) {
                    onTaskCompleted.onDataReceived(null);
                }
                return;
            // Default kind: payload is the RemoteConfigService. A body that parses to a
            // Configuration is applied. One that parses to null is logged as broken and offline
            // configuration is used instead.
            default:
                FontLock.getInstance();
                final Configuration configuration = FontLock.parseConfiguration((String) response.body);
                final RemoteConfigService remoteConfigService = (RemoteConfigService)payload;
                if (configuration != null) {
                    final ArrayList pendingFeatures = DispatchUtils.getPendingFeatures();
                    // The raw body is saved on a separate thread, so this callback does not wait
                    // for storage and the save may finish after the listener below has run.
                    new Thread(new ConfigurationSaver((String) response.body)).start();
                    // Each non-null pending pair is applied as a String feature name and a Boolean
                    // value; a pair holding other types throws ClassCastException here.
                    for (Pair pair : (ArrayList<Pair>) pendingFeatures) {
                        if (pair != null) {
                            SdkState.getInstance().setFeature((String)pair.first, (Boolean)pair.second);
                        }
                    }
                    // The UUID and its URL are saved only when the configuration carries a
                    // RemoteConfig, and the UUID is skipped if there is no type-1 key. The
                    // listener gets a ConfigurationResult flagged true in either case.
                    final RemoteConfig remoteConfig = configuration.remoteConfig;
                    if (remoteConfig != null){
                        logInfo("Saving UUID and UUID url");
                        String uuid = remoteConfig.uuid;
                        Integer configType1 =  1;
                        PrefKey prefName = AppUtils.uuidKey(configType1);
                        if (prefName != null) {
                            TaggedHandler.getInstance().putString(prefName, uuid);
                        }

                        AppUtils.saveUuidUrl(1, remoteConfig.uuidUrl);
                    }
                    String success = "Configuration fetch finished - using configuration from remote server";
                    logInfo(success);
                    String cn = "Configuration updated successfully";
                    logDebug(cn);
                    ((DataListener) remoteConfigService.listener).onDataReceived(new ConfigurationResult(configuration, true));
                } else {
                    String cn = "Remote configuration is broken trying to fetch offline";
                    logDebug(cn);
                    String enk = "Remote configuration is corrupted or not available";
                    logError(enk);
                    remoteConfigService.fetchOffline(false);
                }
                return;
        }
    }

    /**
     * Reshapes the thumbnail to 16:9 at its own width, centred vertically. A taller image loses
     * equal strips at top and bottom; a shorter one sits in the middle with unfilled bands. A null
     * bitmap is passed on as null.
     */
    @Override
    public final void onThumbnail(Bitmap t) {
        BitmapSource bitmapSource = ThumbnailLoader.bitmapSource;
        Bitmap scaledBitmap = null;
        if (t != null) {
            int srcWidth = t.getWidth();
            int srcHeight = t.getHeight();
            // Adding 0.5 before the int cast rounds to nearest. For 1280x960, desiredHeight is 720
            // and dy is (720-960)/2 = -120, so rows 120 to 839 are kept. For 1280x600, dy is 60
            // and the image sits 60 pixels down.
            int desiredHeight = (int) (srcWidth * 9f / 16f + 0.5f);
            float dy = (desiredHeight - srcHeight) / 2f;
            RectF srcRect = new RectF(0, dy, srcWidth, srcHeight + dy);
            Bitmap.Config config = t.getConfig();
            // getConfig returns null for formats with no public Config, so ARGB_8888 is used in
            // that case.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            scaledBitmap = Bitmap.createBitmap(srcWidth, desiredHeight, config);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.drawBitmap(t, null, srcRect, null);
        }
        ((ThumbnailLoader) payload).setBitmap(scaledBitmap, 0);
    }

    /**
     * Copies the payload collection into a new list and combines those tasks; the completed task
     * argument is not used.
     */
    @Override
    public final Object combineTasks(Task task) {
        ArrayList result = new ArrayList<>();
        result.addAll((Collection) payload);
        return TaskCombiner.combine(result);
    }

    @Override
    public final void onCompleted(Object arg) {
        Long l = (Long) arg;
        ((EventStore)((ConfigHolder) payload).owner).busy = false;
    }

    /**
     * Null or empty values are stored as null and not encrypted. A failed encryption stores the
     * empty string that encrypt returns.
     */
    public final void encryptAndStore(PrefKey key, String value) {
        String encrypted = !TextUtils.isEmpty(value) ? encrypt(value) : null;
        TaggedHandler.getInstance().putString(key, encrypted);
    }

    @Override
    public final void onMeasurementEvent(final MediaEvent params) {
        ((MediaClient) ((PlayerHolder)payload).owner).listener.onMeasurementEvent(params);
    }

    /**
     * Needs the KeyStore payload from the int constructor. Any failure, a missing key included, is
     * logged and returned as an empty string rather than thrown.
     */
    public final String encrypt(String plaintText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A failed key lookup leaves the key null, so cipher.init below throws and the outer
            // catch returns "".
            Key result = null;
            try {
                result = ((KeyStore) payload).getKey("MD_SDK_KEYSTORE_V2", null);
            } catch (Exception exception) {
                logError(exception.getMessage());
            }
            // Mode 1 is Cipher.ENCRYPT_MODE with a 128-bit tag. Each value gets a fresh random
            // 12-byte IV, stored in front of its ciphertext, where decrypt reads it back.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(1, result, new GCMParameterSpec(128, iv));
            byte[] encodedBytes = cipher.doFinal(plaintText.getBytes());
            // GCM appends a 16-byte tag, so 5 plaintext bytes give 12 + 5 + 16 = 33 stored bytes,
            // or 44 Base64 characters. DEFAULT also adds a trailing newline, which decode accepts.
            byte[] stored = new byte[iv.length + encodedBytes.length];
            System.arraycopy(iv, 0, stored, 0, iv.length);
            System.arraycopy(encodedBytes, 0, stored, iv.length, encodedBytes.length);
            return Base64.encodeToString(stored, Base64.DEFAULT);
        } catch (Exception exception) {
            logError(exception.getMessage());
            return "";
        }
    }

    /**
     * Kind 1 reports the finished task as the launchApplication result on the request's channel.
     * Every other kind only logs that the in-app review finished.
     */
    @Override
    public final void onComplete(Task task) {
        switch (kind){
            case 1:
                LaunchHelper.reportResult(((LaunchRequest)payload).channel, "launchApplication", task);
                return;
            default:
                logInfo("In App review completed successfully");
        }
    }

    /**
     * A value that cannot be decoded, or cannot be decrypted with either IV, is logged and gives
     * "". Callers cannot tell that apart from an empty plaintext.
     */
    public final String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            Key result = null;
            try {
                result = ((KeyStore) payload).getKey("MD_SDK_KEYSTORE_V2", null);
            } catch (Exception exception) {
                logError(exception.getMessage());
            }
            // Mode 2 is Cipher.DECRYPT_MODE. The stored value's first 12 bytes are the IV that
            // encrypt put there, the rest its ciphertext, under the same keystore alias.
            byte[] stored = Base64.decode(encrypted, Base64.DEFAULT);
            // In the 33-byte example, bytes 0-11 are the IV and bytes 12-32 are the ciphertext
            // with its tag. A value shorter than 12 bytes, or whose tag fails under that IV, falls
            // to the older layout below.
            try {
                cipher.init(2, result, new GCMParameterSpec(128, stored, 0, 12));
                return new String(cipher.doFinal(stored, 12, stored.length - 12));
            } catch (Exception storedBefore) {
                // A value stored before each value carried its own IV was encrypted, whole, under
                // the LENNY pref's IV.
                cipher.init(2, result, new GCMParameterSpec(128, Base64.decode(TaggedHandler.getInstance().getString(PrefKey.LENNY, ""), Base64.DEFAULT)));
                return new String(cipher.doFinal(stored));
            }
        } catch (Exception exception) {
            logError(exception.getMessage());
            return "";
        }
    }

    /**
     * A missing or empty preference gives null, which keeps it apart from the "" that a failed
     * decryption returns.
     */
    public final String readDecrypted(PrefKey key) {
        String plainText = TaggedHandler.getInstance().getString(key, null);
        return !TextUtils.isEmpty(plainText) ? decrypt(plainText) : null;
    }

    /**
     * Visibility 8 is View.GONE and is set only while the view has a parent. The listener is told
     * 0 whether or not the view was hidden.
     */
    public final void hideView(View child) {
        if (child.getParent() != null) {
            child.setVisibility(8);
        }
        ((VisibilityListener) payload).onVisibilityChanged(0);
    }

    /**
     * Holding the controller's lock means crashes from several threads are handled one at a time.
     * The report runs as a task on the controller's worker, and this thread waits for it until it
     * finishes or the wait fails.
     */
    public final void uncaughtException(ApiRequest settingsDataFuture, Thread thread, Throwable ex) {
        final CrashController controller = (CrashController) payload;
        synchronized (controller) {
            String msg = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            final long timeMillis = System.currentTimeMillis();
            final ValueWrapper valueWrapper = controller.worker.submit(new UncaughtExceptionTask(controller, timeMillis, ex, thread, settingsDataFuture));
            try {
                CrashUtils.await(valueWrapper);
            }
            catch (TimeoutException ex2) {
                // A timeout or any other failure while waiting is only logged, and the method
                // returns normally.
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (Exception ex3) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex3);
            }
        }
    }

    /**
     * Begins a session at the current time, not in background, only when the k config's E check
     * passes for now and this process's importance is 100
     * (RunningAppProcessInfo.IMPORTANCE_FOREGROUND).
     */
    public final void checkForegroundSession() {
        ((r2_2) payload).v();
        q1_2 config = ((A1_2) ((r2_2) payload).d).k;
        A1_2.f(config);
        if (config.E(System.currentTimeMillis())) {
            q1_2 sessionConfig = ((A1_2) ((r2_2) payload).d).k;
            A1_2.f(sessionConfig);
            sessionConfig.n.K(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                i1_2 logger = ((A1_2) ((r2_2) payload).d).l;
                A1_2.j(logger);
                logger.q.a("Detected application was in foreground");
                ((A1_2) ((r2_2) payload).d).q.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                beginSession(currentTimeMillis, false);
            }
        }
    }

    /**
     * Unlike checkForegroundSession, this runs the E check against the caller's timeMillis and
     * passes timeMillis to config.q.b on every call. It begins a session only when n.L() returns
     * true, and passes the caller's inBackground on.
     */
    public final void startSession(long timeMillis, boolean inBackground) {
        ((r2_2) payload).v();
        ((r2_2) payload).A();
        q1_2 config = ((A1_2) ((r2_2) payload).d).k;
        A1_2.f(config);
        if (config.E(timeMillis)) {
            q1_2 sessionConfig = ((A1_2) ((r2_2) payload).d).k;
            A1_2.f(sessionConfig);
            sessionConfig.n.K(true);
            q4_2.b();
            if (((A1_2) ((r2_2) payload).d).j.E(null, Z0_2.j0)) {
                ((A1_2) ((r2_2) payload).d).o().D();
            }
        }
        q1_2 config2 = ((A1_2) ((r2_2) payload).d).k;
        A1_2.f(config2);
        config2.q.b(timeMillis);
        q1_2 config3 = ((A1_2) ((r2_2) payload).d).k;
        A1_2.f(config3);
        if (config3.n.L()) {
            beginSession(timeMillis, inBackground);
        }
    }

    /**
     * Kind 11 shows the wrapped Field; other kinds keep Object's default text.
     */
    @Override
    public final String toString() {
        switch (kind){
            case 11:
                return ((Field)payload).toString();
            default:{
                return super.toString();
            }
        }
    }

    /**
     * Returns at once when d.b() is false. Otherwise the session id is the start time in whole
     * seconds, truncated: timeMillis 90_500 gives 90. That id is used for the _sid property and in
     * the _s event bundle.
     */
    public final void beginSession(long timeMillis, boolean inBackground) {
        ((r2_2) payload).v();
        if (!((A1_2) ((r2_2) payload).d).b()) {
            return;
        }
        q1_2 config = ((A1_2) ((r2_2) payload).d).k;
        A1_2.f(config);
        config.q.b(timeMillis);
        ((A1_2) ((r2_2) payload).d).q.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        i1_2 logger = ((A1_2) ((r2_2) payload).d).l;
        A1_2.j(logger);
        logger.q.b(Long.valueOf(elapsedRealtime), "Session started, time");
        long sessionId = timeMillis / 1000;
        Long sessionIdValue = sessionId;
        X1_2 scion = ((A1_2) ((r2_2) payload).d).s;
        A1_2.i(scion);
        scion.M(timeMillis, sessionIdValue, "auto", "_sid");
        q1_2 config2 = ((A1_2) ((r2_2) payload).d).k;
        A1_2.f(config2);
        config2.r.b(sessionId);
        q1_2 config3 = ((A1_2) ((r2_2) payload).d).k;
        A1_2.f(config3);
        config3.n.K(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // _aib is set to 1 only for background starts, and only when the Z0_2.a0 check passes.
        if (((A1_2) ((r2_2) payload).d).j.E(null, Z0_2.a0) && inBackground) {
            bundle.putLong("_aib", 1L);
        }
        X1_2 scion2 = ((A1_2) ((r2_2) payload).d).s;
        A1_2.i(scion2);
        scion2.E(timeMillis, bundle, "auto", "_s");
        ((o3_2) com.google.android.gms.internal.measurement.n3_2.e.d.c()).getClass();
        // A separate _ssr event carrying the stored referrer as _ffr is logged only when the
        // Z0_2.d0 check passes and the referrer is not empty.
        if (((A1_2) ((r2_2) payload).d).j.E(null, Z0_2.d0)) {
            q1_2 config4 = ((A1_2) ((r2_2) payload).d).k;
            A1_2.f(config4);
            String referrer = config4.w.n();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                X1_2 scion3 = ((A1_2) ((r2_2) payload).d).s;
                A1_2.i(scion3);
                scion3.E(timeMillis, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Kind 24 skips all key setup and holds an empty JSONObject. Other kinds create the LENNY IV
     * if needed and make sure the V2 AES key exists. Keystore errors are logged and not thrown, so
     * the object is built even without a usable key.
     */
    public TaskDispatcher(int kind) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        this.kind = kind;
        if(kind != 24) {
            // The LENNY pref's 12-byte IV is made only once, when the pref is missing or empty.
            // encrypt no longer uses it (each value carries its own IV); decrypt reads values
            // stored earlier with it.
            if (TaggedHandler.getInstance().getString(PrefKey.LENNY, "").equals("")) {
                SecureRandom sr = new SecureRandom();
                byte[] iv = new byte[12];
                sr.nextBytes(iv);
                String value = Base64.encodeToString(iv, Base64.DEFAULT);
                TaggedHandler.getInstance().putString(PrefKey.LENNY, value);
            }
            try {
                // The payload is set before load, so if load throws it still holds an unloaded
                // KeyStore; later getKey calls then fail and are logged.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.payload = keyStore;
                keyStore.load(null);
                // The old alias and the MD_KEY_IV and MD_KEY_AES preferences are removed only
                // while the V2 key is missing, so this cleanup runs just before a V2 key is made.
                if (!((KeyStore) this.payload).containsAlias("MD_SDK_KEYSTORE_V2")) {
                    try {
                        if (((KeyStore) this.payload).containsAlias("MD_SDK_KEYSTORE")) {
                            ((KeyStore) this.payload).deleteEntry("MD_SDK_KEYSTORE");
                        }
                    } catch (KeyStoreException exception) {
                        logError(exception.getMessage());
                    }
                    try {
                        TaggedHandler.getInstance();
                        TaggedHandler.preferences.edit().remove("MD_KEY_IV").commit();
                        TaggedHandler.getInstance();
                        TaggedHandler.preferences.edit().remove("MD_KEY_AES").commit();
                    } catch (Exception exception) {
                        logError(exception.getMessage());
                    }
                    // The key is kept in AndroidKeyStore for GCM with no padding. Randomized
                    // encryption is turned off so that encrypt can pass its own IV, which the
                    // keystore would otherwise refuse.
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("MD_SDK_KEYSTORE_V2",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(false)
                            .build();
                    keyGenerator.init(keyGenParameterSpec);
                    keyGenerator.generateKey();
                }
            } catch (Exception exception) {
                logError(exception.getMessage());
            }
            return;
        }
        this.payload = new JSONObject();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
