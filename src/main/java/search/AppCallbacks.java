/*
 * Gathers several callbacks in one object. As an RxJava Function it turns a Throwable into a
 * one-item Observable of ErrorResult, and as an ExoMediaDrm.Provider it opens a FrameworkMediaDrm
 * for a scheme. It also delegates codec lookup to MediaCodecUtil and logs failures as warnings.
 * Text cues and metadata are ignored.
 */
package search;

import java.util.List;
import java.util.UUID;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import app.util.AppUtils;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.common.collect.ImmutableList;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.util.Log;
import io.reactivex.functions.Function;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import timber.log.Timber;
import result.ErrorResult;
import se.fennerel.teliaplay.mobile.NavigationActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class AppCallbacks implements Function, ExoMediaDrm.Provider, MediaCodecSelector, OnFailureListener, TextOutput, MetadataOutput {
    /**
     * The marker argument is ignored, so this constructor does the same as the no-argument one.
     */
    public AppCallbacks(DefaultConstructorMarker optionalValue) {
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // An unsupported DRM scheme does not propagate. The uuid is logged and a DummyExoMediaDrm is
        // returned in its place.
        try {
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException e) {
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyExoMediaDrm();
        }
    }

    @Override
    public void onFailure(Exception e) {
        NavigationActivity.Companion companion = NavigationActivity.Companion;
        AppUtils.checkParameterNotNull(e, "e");
        Timber.w(e, "getDynamicLink:onFailure");
    }

    @Override
    public List getDecoderInfos(String type, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        // All three flags pass straight through, so a failed query reaches the caller as
        // DecoderQueryException.
        return MediaCodecUtil.getDecoderInfos(type, secure, tunneling);
    }

    @Override
    public Object apply(Object value) {
        // A value that is not a Throwable fails this cast with ClassCastException. The error is
        // emitted through Observable.just, so it arrives as an ordinary item rather than as an
        // error signal.
        Throwable error = (Throwable) value;
        AppUtils.checkParameterNotNull(error, "error");
        ErrorResult errorResult = new ErrorResult(error);
        int bufferSize = Flowable.bufferSize();
        return Observable.just(errorResult);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        ImmutableList emptyItems = ImmutableList.of();
    }

    @Override
    public void onMetadata(Metadata metadata) {
        ImmutableList emptyItems = ImmutableList.of();
    }

    public AppCallbacks() {
    }
}
