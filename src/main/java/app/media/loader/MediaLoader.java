/*
 * A single class that acts as a tagged, many-purpose callback: the int kind chosen at construction
 * decides what payload object is stored, and each interface method casts that payload to the type
 * it expects for that kind. The largest flow handles DASH manifest loads and UTC timing loads.
 * With kinds 0 and 1 wrapping AppSettings, onLoadCompleted, onLoadError and onLoadCanceled pass
 * the work to onManifestLoaded and onManifestLoadError, which update the settings and call
 * processManifest. Other methods merge an array of child sequence loaders, read bytes from a
 * wrapped InputStream, write cache files, open a condition when DRM callbacks arrive, or forward
 * menu events. Calling a method whose cast does not match the payload the constructor stored fails
 * with ClassCastException.
 */
package app.media.loader;

import scroll.ImageSet;

import app.task.AppHelper;

import upstream.ListenerEntry;
import upstream.LoadCallback;
import upstream.LoadRunner;
import upstream.LoadTask;
import upstream.MediaLoadEvent;
import upstream.MediaPeriodInfo;
import upstream.ParsingTask;
import upstream.StatsSource;

import util.ArrayUtil;
import util.ErrorInfo;
import util.Logger;
import util.SyncCallback;
import util.TimeSync;

import drm.DrmSessionHelper;
import drm.FlagState;
import drm.NullValue;

import player.BasePlayer;

import collection.SdkListener;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.leanback.widget.N_2;

import model.AppConfig;
import model.BufferLoader;
import model.ByteConverter;
import model.LoaderFactory;
import model.ModelSource;
import model.OptionalValue;
import model.PresentValue;
import model.ResourceLoader;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.load.resource.bitmap.k_2;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.gms.internal.measurement.m1_2;

import appbar.ActionCallback;
import appbar.PosterLabels;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SequenceLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import menu.CustomScalarAdapters;
import menu.MenuModel;

import dash.AppSettings;
import dash.IsoTimeParser;
import dash.SegmentIndex;

import toolbar.MenuItemClickListener;
import toolbar.MenuItemHandler;

import manifest.DashManifest;
import manifest.UriRange;

import events.SessionStartedEvent;

import metadata.LogoMetadata;
import metadata.ButtonMetadata;
import metadata.CompositeMetadata;

import rx.CompletionObserver;
import rx.Signal;

import reactive.Action;
import reactive.Emitter;
import reactive.ValueWrapper;

import inspect.EventInspector;

import retry.LoadErrorAction;

import sync.SyncListener;

import fling.FlingAnimations;
import fling.FlingResult;
import fling.ProgressHandler;
import fling.StepContinuation;

import animation.AnimState;
import animation.AnimationStates;
import animation.DecaySpec;
import animation.TweenSpec;

import coroutines.SuspendMarker;

import bar.MenuClickHandler;

import network.CacheOwner;

import host.LoaderHost;

import app.streaming.types.Intrinsics;

import compare.Equality;

import timing.TimingElement;

import analytics.EventListener;

/**
 * Implements many unrelated interfaces at once. No method checks that its cast matches the stored
 * payload, so a caller must only invoke the methods that fit the kind it constructed.
 */
public class MediaLoader
        implements ActionCallback, MenuItemClickListener, CustomScalarAdapters, EventInspector, N_2, ByteConverter, AppConfig, OptionalValue, k_2, SequenceLoader, SegmentIndex, NullValue, ValueWrapper, Action, LoadCallback {
    /**
     * Branch selector read by most methods. It is public and not final, so changing it after
     * construction makes later calls cast the payload to a different type than the one stored.
     */
    public int kind;
    /**
     * Assigned once by a constructor and never replaced. It is null for type 23 and for any caller
     * that passes null through the two-argument constructor.
     */
    public final Object payload;

    /**
     * Picks the payload from the type. Type 23 stores null, 27 stores an empty
     * CopyOnWriteArrayList, and 28 stores a BasePlayer with its fields zeroed. Types 13, 14 and 15
     * build their own objects, and every other type gets a metadata object chosen by API level.
     * For example, type 5 on API 29 stores a ButtonMetadata.
     */
    public MediaLoader(int type) {
        this.kind = type;
        if (type != 23) {
            if (type != 27) {
                if (type != 28) {
                    switch (type) {
                        case 13:
                            this.payload = new AudioAttributes.Builder();
                            return;
                        case 14:
                            this.payload = new SdkListener(new androidx.tv.foundation.lazy.layout.c_2[16]);
                            return;
                        case 15:
                            this.payload = m1_2.q(Looper.getMainLooper());
                            return;
                        default: {
                            // Pick the implementation matching the running API level.
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 30) {
                                this.payload = new CompositeMetadata();
                            } else if (sdk >= 29) {
                                this.payload = new ButtonMetadata();
                            } else {
                                this.payload = new LogoMetadata();
                            }
                            return;
                        }
                    }
                }
                // Reached only for type 28, because that value skips the switch. Every field is
                // reset explicitly before the player is stored.
                BasePlayer player = new BasePlayer();
                player.state = 0;
                player.first = null;
                player.second = null;
                player.third = null;
                player.weight = 0.0;
                this.payload = player;
                return;
            }
            // Type 27. This list is the structure removeListener iterates and edits.
            this.payload = new CopyOnWriteArrayList<>();
            return;
        }
        // Type 23 keeps no payload, so any method that dereferences it throws
        // NullPointerException.
        this.payload = null;
    }

    /**
     * Stores the payload as given. The caller must pass an object of the type that the methods
     * used with this kind will cast to.
     */
    public MediaLoader(int type, Object payload) {
        this.kind = type;
        this.payload = payload;
    }

    /**
     * Wraps a DRM helper under kind 24.
     */
    public MediaLoader(DrmSessionHelper helper) {
        this(24, helper);
    }

    // Any type other than 1 is handled as a manifest load (type 0).
    public MediaLoader(AppSettings settings, int type) {
        // Kind 1 routes a completed load to the branch that turns the parsed timing value into a
        // time offset, rather than the one that replaces the manifest.
        this(type == 1 ? 1 : 0, settings);
    }

    /**
     * Kind 19. The LoaderHost receives a reference to this loader before the payload field has
     * been assigned.
     */
    public MediaLoader() {
        this.kind = 19;
        this.payload = new LoaderHost(this);
    }

    /**
     * Kind 10. The flag starts at the given value and is held in an AtomicBoolean so it can be
     * read and set across threads.
     */
    public MediaLoader(boolean initial) {
        this.kind = 10;
        this.payload = new AtomicBoolean(initial);
    }

    /**
     * Strips every run of non-word characters from the key, then appends the extension, adding a
     * ".temp" prefix to it for temporary files. For example, key "a/b-c" with temporary true gives
     * "lottie_cache_abc.temp" plus the extension. Keys that differ only in punctuation map to the
     * same name. A null key throws NullPointerException.
     */
    public static String buildCacheFileName(String cacheKey, FileExtension fileExtension, boolean temporary) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(cacheKey.replaceAll("\\W+", ""));
        String suffix = fileExtension.extension;
        if (temporary) {
            suffix = ".temp" + suffix;
        }
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Kinds 0 and 1 use the manifest error path. Any other kind treats the payload as a time-sync
     * callback: it logs the failure and processes the manifest without an offset. It always
     * returns NO_RETRY, including when the callback is null.
     */
    @Override
    public LoadErrorAction onLoadError(LoadTask task, long elapsedMs, long durationMs, IOException error, int errorCount) {
        switch (this.kind) {
            case 0:
                return onManifestLoadError((ParsingTask) task, elapsedMs, durationMs, error, errorCount);
            case 1:
                return onManifestLoadError((ParsingTask) task, elapsedMs, durationMs, error, errorCount);
            default: {
                SyncCallback callback = (SyncCallback) this.payload;
                if (callback != null) {
                    AppSettings settings = (AppSettings) ((SyncListener) callback).source;
                    int defaultDelay = AppSettings.DEFAULT_DELAY;
                    Logger.error("DashMediaSource", error, "Failed to resolve time offset.");
                    settings.processManifest(true);
                }
                return LoadRunner.NO_RETRY;
            }
        }
    }

    /**
     * Only kinds 0 and 1 forward cancellation to the settings. Every other kind ignores it. The
     * released flag is not used in either case.
     */
    @Override
    public void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released) {
        Object target = this.payload;
        int type = this.kind;
        switch (type) {
            case 0: {
                ParsingTask parsingTask = (ParsingTask) task;
                switch (type) {
                    case 0:
                        ((AppSettings) target).handleLoadCanceled(parsingTask, elapsedMs, durationMs);
                        break;
                    default:
                        ((AppSettings) target).handleLoadCanceled(parsingTask, elapsedMs, durationMs);
                        break;
                }
                return;
            }
            case 1: {
                ParsingTask parsingTask = (ParsingTask) task;
                switch (type) {
                    case 0:
                        ((AppSettings) target).handleLoadCanceled(parsingTask, elapsedMs, durationMs);
                        break;
                    default:
                        ((AppSettings) target).handleLoadCanceled(parsingTask, elapsedMs, durationMs);
                        break;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Opens the condition held by the payload so that a thread blocked on it can continue. The
     * key-loaded, session-released and session-error callbacks do the same, so a waiter wakes
     * whatever the outcome.
     */
    @Override
    public void onSessionAcquired(int windowIndex, PeriodId periodId) {
        ((FlagState) this.payload).condition.open();
    }

    @Override
    public int getTrackIndex(Object event) {
        // The event must be a SessionStartedEvent, or the cast throws.
        return ((SessionStartedEvent) event).trackIndex;
    }

    @Override
    public boolean isKeyFrame(Object event) {
        return ((SessionStartedEvent) event).keyFrame;
    }

    @Override
    public Object convert(byte[] bytes) {
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to bytes show
        // through the returned buffer.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public boolean isExplicit() {
        // The methods below describe an index of exactly one segment. It is numbered 0, starts at
        // time 0, lasts the whole period and maps to the payload's UriRange.
        return true;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    /**
     * Returns the smallest next-load position across all children, skipping children that report
     * Long.MIN_VALUE. For example, children at 5000, MIN_VALUE and 3000 give 3000. An empty array,
     * or one where every child reports MIN_VALUE, gives Long.MIN_VALUE.
     */
    @Override
    public long getNextLoadPositionUs() {
        SequenceLoader[] children = (SequenceLoader[]) this.payload;
        long min = Long.MAX_VALUE;
        for (SequenceLoader child : children) {
            long position = child.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        // The period duration is ignored, because the index always holds a single segment.
        return 1L;
    }

    @Override
    public long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
        return 1L;
    }

    /**
     * Kinds 0 and 1 hand the finished task to onManifestLoaded. Any other kind treats the payload
     * as a time-sync callback and does nothing if it is null.
     */
    @Override
    public void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs) {
        switch (this.kind) {
            case 0:
                onManifestLoaded((ParsingTask) task, elapsedMs, durationMs);
                return;
            case 1:
                onManifestLoaded((ParsingTask) task, elapsedMs, durationMs);
                return;
            default: {
                SyncCallback callback = (SyncCallback) this.payload;
                if (callback != null) {
                    boolean initialized;
                    // Reads the shared initialized flag under TimeSync's lock so that a value
                    // written on another thread is seen.
                    synchronized (TimeSync.lock) {
                        initialized = TimeSync.initialized;
                    }
                    // A sync that completes before TimeSync is initialized counts as a failure. It
                    // follows the same log-and-process path as onLoadError, wrapping a
                    // ConcurrentModificationException in an IOException.
                    if (!initialized) {
                        IOException error = new IOException(new ConcurrentModificationException());
                        AppSettings settings = (AppSettings) ((SyncListener) callback).source;
                        int defaultDelay = AppSettings.DEFAULT_DELAY;
                        Logger.error("DashMediaSource", error, "Failed to resolve time offset.");
                        settings.processManifest(true);
                    } else {
                        ((SyncListener) callback).onSynced();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void seekToUs(final long positionUs) {
        // Forwards the seek to every child in array order. No child is skipped, even one that has
        // already ended.
        for (final SequenceLoader child : (SequenceLoader[]) this.payload) {
            child.seekToUs(positionUs);
        }
    }

    /**
     * Kind 0 runs a decay animation from the starting velocity. Any other kind tweens toward the
     * offset's magnitude, signed by the velocity. For example, offset -120 with velocity 800
     * targets 120. When the animation suspends, the coroutine suspend marker is returned unchanged
     * in place of a FlingResult.
     */
    public Object performFling(ImageSet scope, float offset, float velocity, ProgressHandler handler, StepContinuation continuation) {
        int type = this.kind;
        Object spec = this.payload;
        switch (type) {
            case 0: {
                Object result = FlingAnimations.animateWithSpec(scope, offset, AnimationStates.create(0.0F, velocity, 28), (DecaySpec) spec, handler, continuation);
                return result != SuspendMarker.COROUTINE_SUSPENDED ? (FlingResult) result : result;
            }
            default: {
                AnimState state = AnimationStates.create(0.0F, velocity, 28);
                float abs = Math.abs(offset);
                Object result = FlingAnimations.animateToTarget(scope, Math.signum(velocity) * abs, offset, state, (TweenSpec) spec, handler, continuation);
                return result != SuspendMarker.COROUTINE_SUSPENDED ? (FlingResult) result : result;
            }
        }
    }

    /**
     * Kind 0 handles a finished manifest load. The default branch handles a finished UTC timing
     * load started with kind 1.
     */
    public void onManifestLoaded(ParsingTask task, long elapsedMs, long durationMs) {
        switch (this.kind) {
            case 0: {
                AppSettings settings = (AppSettings) this.payload;
                Object idCounter = LoadInfo.idCounter;
                long taskId = task.taskId;
                MediaPeriodInfo spec = task.spec;
                StatsSource stats = task.source;
                Uri lastUri = stats.lastUri;
                Map headers = stats.responseHeaders;
                long bytesRead = stats.bytesRead;
                // Reports completion to listeners with media-time fields left at the unset
                // sentinel, since a manifest has no media time range.
                LoadInfo loadInfo = new LoadInfo(spec, headers, elapsedMs, durationMs, bytesRead);
                settings.eventDispatcher.loadCompleted(loadInfo, task.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                DashManifest manifest = (DashManifest) task.result;
                DashManifest oldManifest = settings.manifest;
                int oldPeriodCount;
                if (oldManifest == null) {
                    oldPeriodCount = 0;
                } else {
                    oldPeriodCount = oldManifest.periods.size();
                }
                // Counts the old periods that start before the new manifest's first period. For
                // example, old periods at 0, 10000 and 20000 ms with a new first period at 10000
                // give removedPeriodCount 1. On the first load oldPeriodCount is 0, so the count
                // is 0.
                long newStartMs = manifest.getPeriod(0).startMs;
                int removedPeriodCount;
                for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount && settings.manifest.getPeriod(removedPeriodCount).startMs < newStartMs; removedPeriodCount++) {}
                accept: {
                    // Only dynamic manifests are checked. A static manifest goes straight past the
                    // accept block.
                    if (manifest.dynamic) {
                        // The remaining old periods must fit into the new list. For example, 3 old
                        // periods minus 1 removed leaves 2, which is more than a new list of 1, so
                        // the manifest is out of sync.
                        if (oldPeriodCount - removedPeriodCount > manifest.periods.size()) {
                            Logger.warn("DashMediaSource", "Loaded out of sync manifest");
                        } else {
                            long lastPublishTime = settings.lastPublishTimeMs;
                            // The manifest is accepted when no publish time has been recorded yet
                            // or the new one is later. Accepting it resets the stale counter.
                            if (lastPublishTime == -9223372036854775807L || manifest.publishTime * 1000L > lastPublishTime) {
                                settings.staleCount = 0;
                                break accept;
                            }
                            Logger.warn("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.publishTime + ", " + settings.lastPublishTimeMs);
                        }
                        // Retry with a growing delay (capped at 5 s) until the policy gives up.
                        if (settings.staleCount++ < settings.errorPolicy.minRetryCount(task.dataType)) {
                            // staleCount is incremented whether or not the check passes, so the
                            // delays run 0, 1000, 2000 ms and so on. For example, a sixth stale
                            // load waits 5000 ms, and later ones also wait 5000 ms.
                            long delayMs = Math.min((settings.staleCount - 1) * 1000, 5000);
                            settings.handler.postDelayed(settings.refreshRunnable, delayMs);
                            return;
                        }
                        // Once the retries are used up, the stale manifest is dropped:
                        // settings.manifest keeps the previous value and the error is stored.
                        settings.fatalError = new DashManifestStaleException();
                        return;
                    }
                }
                settings.manifest = manifest;
                boolean wasDynamic = settings.dynamic;
                // The settings stay dynamic only while every accepted manifest has been dynamic. A
                // single static manifest clears the flag for good.
                settings.dynamic = manifest.dynamic & wasDynamic;
                // The load start time is recovered by subtracting the load duration from the
                // completion time.
                settings.loadStartTimestamp = elapsedMs - durationMs;
                settings.loadEndTimestamp = elapsedMs;
                // The URI is swapped only if the task loaded the URI currently held, compared by
                // reference. A newer URI set meanwhile is not overwritten. The manifest's own
                // location is preferred, then the last URI the data source reached.
                synchronized (settings.manifestLock) {
                    if (task.spec.uri == settings.manifestUri) {
                        Uri location = settings.manifest.location;
                        settings.manifestUri = location == null ? task.source.lastUri : location;
                    }
                }
                // The clock offset is resolved only for the first manifest, and only if it is
                // dynamic. Later manifests just shift period ids by the number of periods that
                // were removed.
                if (oldPeriodCount == 0) {
                    DashManifest current = settings.manifest;
                    if (current.dynamic) {
                        TimingElement timing = current.timing;
                        if (timing != null) {
                            String scheme = (String) timing.scheme;
                            // The timing scheme picks the method. Direct schemes parse the value
                            // inline. The http-iso and http-xsdate schemes load the value over the
                            // network. NTP starts the settings' own sync. An unknown scheme logs
                            // and continues with no offset.
                            if (!ArrayUtil.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014")
                                    && !ArrayUtil.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                                if (!ArrayUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                                        && !ArrayUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                                    if (!ArrayUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                            && !ArrayUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                        if (!ArrayUtil.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                                && !ArrayUtil.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                            Logger.error("DashMediaSource",
                                                    new IOException("Unsupported UTC timing scheme"),
                                                    "Failed to resolve time offset.");
                                            settings.processManifest(true);
                                        } else {
                                            settings.startTimeSync();
                                        }
                                    } else {
                                        AppHelper parser = new AppHelper(null);
                                        MediaLoadEvent factory = settings.dataSourceFactory;
                                        Uri uri = Uri.parse((String) timing.value);
                                        ParsingTask timingTask = new ParsingTask(5, uri, factory, parser);
                                        // Kind 1 sends the timing load's completion to the default
                                        // branch below and its errors to the non-retrying error
                                        // branch.
                                        MediaLoader callback = new MediaLoader(settings, 1);
                                        long startedMs = settings.loader.startLoading(timingTask, callback, 1);
                                        long timingTaskId = timingTask.taskId;
                                        MediaPeriodInfo timingSpec = timingTask.spec;
                                        LoadInfo timingInfo = new LoadInfo(timingTaskId, timingSpec, startedMs);
                                        settings.eventDispatcher.loadStarted(timingInfo, timingTask.dataType, -1, null, 0, null, -9223372036854775807L,
                                                -9223372036854775807L);
                                    }
                                } else {
                                    IsoTimeParser parser = new IsoTimeParser();
                                    MediaLoadEvent factory = settings.dataSourceFactory;
                                    Uri uri = Uri.parse((String) timing.value);
                                    ParsingTask timingTask = new ParsingTask(5, uri, factory, parser);
                                    MediaLoader callback = new MediaLoader(settings, 1);
                                    long startedMs = settings.loader.startLoading(timingTask, callback, 1);
                                    long timingTaskId = timingTask.taskId;
                                    MediaPeriodInfo timingSpec = timingTask.spec;
                                    LoadInfo timingInfo = new LoadInfo(timingTaskId, timingSpec, startedMs);
                                    settings.eventDispatcher.loadStarted(timingInfo, timingTask.dataType, -1, null, 0, null, -9223372036854775807L,
                                            -9223372036854775807L);
                                }
                            } else {
                                try {
                                    // The offset is the server time minus the local time at which
                                    // the load ended. For example, a parsed time of 1000500 ms
                                    // with loadEndTimestamp 500 gives an offset of 1000000. A
                                    // parse failure logs and still processes the manifest.
                                    settings.timeOffsetMs = ArrayUtil.parseDateTime((String) timing.value) - settings.loadEndTimestamp;
                                    settings.processManifest(true);
                                } catch (ParserException ex) {
                                    Logger.error("DashMediaSource", ex, "Failed to resolve time offset.");
                                    settings.processManifest(true);
                                }
                            }
                        } else {
                            // A dynamic manifest without a timing element also starts the
                            // settings' own time sync.
                            settings.startTimeSync();
                        }
                    } else {
                        settings.processManifest(true);
                    }
                } else {
                    // Shifts later period ids so they stay unique after removedPeriodCount leading
                    // periods have been dropped.
                    settings.periodIdOffset += removedPeriodCount;
                    settings.processManifest(true);
                }
                return;
            }
            default: {
                AppSettings settings = (AppSettings) this.payload;
                Object idCounter = LoadInfo.idCounter;
                long taskId = task.taskId;
                MediaPeriodInfo spec = task.spec;
                StatsSource stats = task.source;
                Uri lastUri = stats.lastUri;
                Map headers = stats.responseHeaders;
                long bytesRead = stats.bytesRead;
                LoadInfo loadInfo = new LoadInfo(spec, headers, elapsedMs, durationMs, bytesRead);
                settings.eventDispatcher.loadCompleted(loadInfo, task.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                // The task result must be a non-null Long holding server time in ms. The offset is
                // measured against the completion time elapsedMs.
                settings.timeOffsetMs = (Long) task.result - elapsedMs;
                settings.processManifest(true);
                return;
            }
        }
    }

    /**
     * Kind 0 asks the error policy how long to wait before retrying. The sentinel value compared
     * below means a fatal stop with no retry. Kind 1 never retries: it logs the error and
     * processes the manifest without an offset.
     */
    public LoadErrorAction onManifestLoadError(ParsingTask task, long elapsedMs, long durationMs, IOException error, int errorCount) {
        int type = this.kind;
        Object target = this.payload;
        switch (type) {
            case 0: {
                AppSettings settings = (AppSettings) target;
                Object idCounter = LoadInfo.idCounter;
                long taskId = task.taskId;
                StatsSource stats = task.source;
                Uri lastUri = stats.lastUri;
                Map headers = stats.responseHeaders;
                long bytesRead = stats.bytesRead;
                MediaPeriodInfo spec = task.spec;
                LoadInfo loadInfo = new LoadInfo(spec, headers, elapsedMs, durationMs, bytesRead);
                int dataType = task.dataType;
                LoadData loadData = new LoadData(dataType);
                ErrorInfo errorInfo = new ErrorInfo(loadInfo, loadData, error, errorCount);
                long retryDelayMs = settings.errorPolicy.retryDelayFor(errorInfo);
                LoadErrorAction action;
                if (retryDelayMs == -9223372036854775807L) {
                    action = LoadRunner.NO_RETRY_FATAL;
                } else {
                    action = LoadRunner.retryAction(retryDelayMs, false);
                }
                // Listeners are told the load was canceled exactly when no retry will follow.
                boolean wasCanceled = !action.isRetry();
                settings.eventDispatcher.loadError(loadInfo, dataType, error, wasCanceled);
                return action;
            }
            default: {
                AppSettings settings = (AppSettings) target;
                Object idCounter = LoadInfo.idCounter;
                long taskId = task.taskId;
                StatsSource stats = task.source;
                Uri lastUri = stats.lastUri;
                Map headers = stats.responseHeaders;
                long bytesRead = stats.bytesRead;
                MediaPeriodInfo spec = task.spec;
                LoadInfo loadInfo = new LoadInfo(spec, headers, elapsedMs, durationMs, bytesRead);
                settings.eventDispatcher.loadError(loadInfo, task.dataType, error, true);
                Logger.error("DashMediaSource", error, "Failed to resolve time offset.");
                settings.processManifest(true);
                return LoadRunner.NO_RETRY;
            }
        }
    }

    /**
     * A plain file with the directory's name is deleted first so that mkdirs can create the
     * directory in its place. The same File is returned whether or not creation succeeded.
     */
    public File getNetworkCacheDir() {
        CacheOwner owner = (CacheOwner) this.payload;
        File file = new File(owner.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public void removeListener(EventListener listener) {
        // The copy-on-write list iterates over a snapshot, so removing entries inside the loop is
        // allowed. Every entry holding the same listener instance, compared by identity, is marked
        // released and removed.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
            if (entry.listener == listener) {
                entry.released = true;
                ((CopyOnWriteArrayList) this.payload).remove(entry);
            }
        }
    }

    /**
     * Copies the stream into a cache file with a temporary name in 1 KB chunks. Both streams are
     * closed in finally blocks even when a read or write throws, and the exception still
     * propagates to the caller.
     */
    public File writeToCache(final String cacheKey, final InputStream inputStream, final FileExtension fileExtension) throws IOException {
        final String buildCacheFileName = buildCacheFileName(cacheKey, fileExtension, true);
        final File file = new File(this.getNetworkCacheDir(), buildCacheFileName);
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                final byte[] buffer = new byte[1024];
                while (true) {
                    final int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                return file;
            }
            finally {
                fileOutputStream.close();
            }
        }
        finally {
            inputStream.close();
        }
    }

    @Override
    public Class getDataClass() {
        // Pairs with convert, which produces ByteBuffers.
        return ByteBuffer.class;
    }

    @Override
    public long getTimeUs(long segmentNum) {
        return 0L;
    }

    @Override
    public long getDurationUs(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        return 0L;
    }

    /**
     * Skips up to count bytes and returns how many were actually skipped. Negative counts return
     * 0. When skip makes no progress, a single read decides between advancing one byte and
     * stopping at end of stream. For example, with count 10, a skip of 4 followed by end of stream
     * returns 4.
     */
    @Override
    public long e(long count) throws IOException {
        if (count < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = count; remaining > 0L; remaining -= skipped) {
            skipped = ((InputStream) this.payload).skip(remaining);
            if (skipped <= 0L) {
                if (((InputStream) this.payload).read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return count - remaining;
    }

    @Override
    public long getBufferedPositionUs() {
        // Same merge rule as getNextLoadPositionUs. The minimum ignores children that report
        // Long.MIN_VALUE, and Long.MIN_VALUE is returned when none remain.
        SequenceLoader[] children = (SequenceLoader[]) this.payload;
        long min = Long.MAX_VALUE;
        for (SequenceLoader child : children) {
            long position = child.getBufferedPositionUs();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public void onKeysLoaded(int windowIndex, PeriodId periodId) {
        ((FlagState) this.payload).condition.open();
    }

    @Override
    public long getUnknownTimeUs(long segmentNum, long periodDurationUs) {
        // Always returns the unset sentinel, one above Long.MIN_VALUE, because this index has no
        // time that is not known.
        return -9223372036854775807L;
    }

    @Override
    public UriRange getSegmentUrl(long segmentNum) {
        // Returns the payload for every segment number, since only one segment exists.
        return (UriRange) this.payload;
    }

    @Override
    public boolean isLoading() {
        // Returns true as soon as any child reports loading.
        for (final SequenceLoader child : (SequenceLoader[]) this.payload) {
            if (child.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int k() throws IOException {
        // Java evaluates the left operand first, so this reads two bytes in big-endian order. For
        // example, 0x12 followed by 0x34 gives 0x1234. End of stream on either read throws.
        return x() << 8 | x();
    }

    @Override
    public void onModeChange(final MenuModel menu) {
        // Forwards the mode change to the menu view's y callback, or drops it when that is null.
        final CustomScalarAdapters callback = ((ActionMenuView) this.payload).y;
        if (callback != null) {
            callback.onModeChange(menu);
        }
    }

    /**
     * On each pass, the children at the lowest buffered position, and those at or before
     * positionUs, get a chance to load. Passes repeat until none makes progress or all have ended
     * (minimum Long.MIN_VALUE). The return value is true if any child loaded on any pass.
     */
    @Override
    public boolean continueLoading(final long positionUs) {
        boolean loaded = false;
        boolean progressed;
        long next;
        do {
            next = this.getBufferedPositionUs();
            if (next == Long.MIN_VALUE) {
                break;
            }
            final SequenceLoader[] children = (SequenceLoader[]) this.payload;
            progressed = false;
            for (int length = children.length, i = 0; i < length; ++i) {
                final SequenceLoader child = children[i];
                final long position = child.getBufferedPositionUs();
                if ((position == next || (position != Long.MIN_VALUE && position <= positionUs)) && child.continueLoading(positionUs)) {
                    progressed = true;
                }
            }
            loaded |= progressed;
        } while (progressed);
        return loaded;
    }

    @Override
    public void onSessionReleased(int windowIndex, PeriodId periodId) {
        ((FlagState) this.payload).condition.open();
    }

    @Override
    public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
        return 0L;
    }

    @Override
    public void run() {
        // Kind 4 emits the DONE signal. Every other kind completes the payload observer.
        switch (this.kind) {
            case 4:
                ((Emitter) this.payload).emit(Signal.DONE);
                return;
            default:
                ((CompletionObserver) this.payload).onComplete();
                return;
        }
    }

    @Override
    public boolean onItemSelected(final MenuModel menu, final MenuItem item) {
        // The item counts as handled only when the view's D handler is set and either the
        // toolbar's J check accepts the item or the toolbar's L listener handles it. L must be a
        // MediaLoader holding PosterLabels, and its callback is called with 0 and the item.
        final ActionMenuView menuView = (ActionMenuView) this.payload;
        final MenuItemHandler itemHandler = menuView.D;
        boolean handled = false;
        if (itemHandler != null) {
            final MenuClickHandler clickHandler = (MenuClickHandler) menuView.D;
            if (!((Toolbar) clickHandler.toolbar).J.a(item)) {
                final MenuItemClickListener listener = ((Toolbar) clickHandler.toolbar).L;
                if (listener == null || !((PosterLabels) ((MediaLoader) listener).payload).callback.onMenuItemSelected(0, item)) {
                    return handled;
                }
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean test(final Object candidate) {
        final int kind = this.kind;
        final Object payload = this.payload;
        // Kind 2 tests the class instance. Kind 1 always throws, either from throwUninitialized or
        // from throw null, which raises NullPointerException. Any other kind compares the
        // candidate with the payload.
        switch (kind) {
            case 1:
                Intrinsics.throwUninitialized(payload);
                throw null;
            case 2:
                return ((Class) payload).isInstance(candidate);
            default:
                return Equality.matches(candidate, payload);
        }
    }

    @Override
    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        ((FlagState) this.payload).condition.open();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 getModelLoader(final Uri uri) {
        // Builds the loader from the payload's ContentResolver and the given URI.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.payload, uri, 0);
    }

    /**
     * Loops over short reads until byteCount bytes arrive or the stream ends. For example, a
     * request for 8 that reads 5 and then hits the end returns 5. It throws only when the stream
     * ends before any byte arrives, and a byteCount of 0 returns 0 without reading.
     */
    @Override
    public int w(final byte[] buffer, final int byteCount) throws IOException {
        int total = 0;
        int read = 0;
        while (total < byteCount) {
            read = ((InputStream) this.payload).read(buffer, total, byteCount - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return total;
    }

    @Override
    public short x() throws IOException {
        // Returns one unsigned byte from 0 to 255, widened to short. End of stream throws instead
        // of returning -1.
        final int read = ((InputStream) this.payload).read();
        if (read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) read;
    }

    @Override
    public ModelSource createDecoder(LoaderFactory factory) {
        // Kind 20 builds a resource loader from the payload's Resources. Any other kind gives a
        // BufferLoader that wraps this object itself.
        switch (this.kind) {
            case 20:
                return new ResourceLoader((Resources) this.payload, PresentValue.factory);
            default:
                return new BufferLoader(this);
        }
    }
}
