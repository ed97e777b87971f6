package search;

import java.util.List;
import java.util.UUID;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import app.dispatch.FontLock;
import app.util.AppUtils;
import codec.DecoderSelector;
import codec.PatternCache;
import collect.ItemList;
import drm.MediaDrmHandle;
import drm.MediaDrmProvider;
import drm.PlatformDrm;
import listeners.Listener;
import logging.DebugLog;
import mapping.Mapper;
import media.MediaDefaults;
import metadata.Metadata;
import metadata.MetadataOutputListener;
import navigation.NavigationCompanion;
import optional.OptionalValue;
import reactive.StreamSource;
import reactive.operators.SingleValueStream;
import reporting.Logger;
import result.ErrorResult;
import se.fennerel.teliaplay.mobile.NavigationActivity;
import tasks.FailureListener;
import text.CueGroup;
import text.MetadataOutput;

/**
 * A single object that serves several callback interfaces; each method handles one of them.
 */
public final class AppCallbacks implements Mapper, MediaDrmProvider, DecoderSelector, FailureListener, Listener, MetadataOutput, MetadataOutputListener {
    public AppCallbacks(OptionalValue optionalValue) {
    }

    @Override
    public MediaDrmHandle createMediaDrm(UUID uuid) {
        // An unsupported DRM scheme does not propagate. The uuid is logged and a FontLock is
        // returned in its place.
        try {
            return PlatformDrm.create(uuid);
        } catch (UnsupportedDrmException e) {
            DebugLog.error("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new FontLock();
        }
    }

    @Override
    public void onFailure(Exception e) {
        NavigationCompanion companion = NavigationActivity.Companion;
        // A null exception fails here, before anything is reported.
        AppUtils.checkParameterNotNull(e, "e");
        Logger.instance.report("getDynamicLink:onFailure", e);
    }

    @Override
    public List getPanels(String type, boolean secure, boolean tunneling) {
        return PatternCache.lookup(type, secure, tunneling);
    }

    @Override
    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        AppUtils.checkParameterNotNull(error, "error");
        ErrorResult errorResult = new ErrorResult(error);
        int bufferSize = StreamSource.bufferSize;
        return new SingleValueStream(errorResult);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        ItemList emptyItems = MediaDefaults.emptyItems;
    }

    @Override
    public void onMetadata(Metadata metadata) {
        ItemList emptyItems = MediaDefaults.emptyItems;
    }

    public AppCallbacks() {
    }
}
