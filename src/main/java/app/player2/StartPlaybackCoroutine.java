package app.player2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.player.CommonPlayerConfiguration;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The last step of ChannelPlaybackLauncher.startPlayback: builds the player configuration of one
 * playback (the signed-in user's tokens, device and endpoints from the launcher's request factory;
 * the video, its type, watch mode, start position, operator, audio language and page from the
 * launcher) and starts the mobile player activity with it under "MobilePlayerActivity.Configuration".
 * Constructor order is the launcher's: videoId, videoIdType, context, accessControl, position,
 * watchMode, operatorName, audioLanguage, fromPageName.
 */
public final class StartPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The player activity; named, not referenced, so the launcher does not load the player UI. */
    public static final String PLAYER_ACTIVITY = "se.tv4.shared.player.mobile.MobilePlayerActivity";
    public static final String CONFIGURATION_EXTRA = "MobilePlayerActivity.Configuration";

    public final ChannelPlaybackLauncher launcher;
    public final String videoId;
    public final String videoIdType;
    public final Context context;
    public final String accessControl;
    public final int position;
    public final String watchMode;
    public final String operatorName;
    public final String audioLanguage;
    public final String fromPageName;

    public StartPlaybackCoroutine(ChannelPlaybackLauncher launcher, String videoId, String videoIdType, Context context, String accessControl, int position, String watchMode, String operatorName, String audioLanguage, String fromPageName, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
        this.videoId = videoId;
        this.videoIdType = videoIdType;
        this.context = context;
        this.accessControl = accessControl;
        this.position = position;
        this.watchMode = watchMode;
        this.operatorName = operatorName;
        this.audioLanguage = audioLanguage;
        this.fromPageName = fromPageName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartPlaybackCoroutine(launcher, videoId, videoIdType, context, accessControl, position, watchMode, operatorName, audioLanguage, fromPageName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartPlaybackCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The factory reads the session tokens once and fills device, boot id and endpoints;
        // the fields that differ for online playback are taken from the launcher.
        CommonPlayerConfiguration base = launcher.authProvider.createStreamRequest(videoId, accessControl, audioLanguage, fromPageName);
        CommonPlayerConfiguration configuration = new CommonPlayerConfiguration(accessControl, base.authToken, videoIdType, base.deviceId, base.refreshToken, base.profileToken, base.tvClientBootId, videoId, position, watchMode, operatorName, audioLanguage, base.endpointConfiguration, fromPageName, base.name, base.networkProvider);
        Intent intent = new Intent().setClassName(context, PLAYER_ACTIVITY).putExtra(CONFIGURATION_EXTRA, configuration);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
