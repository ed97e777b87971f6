/*
 * Reacts to one pub/sub message inside a MobilePlayerFragment. The main case is a
 * ConcurrentStreams message for which the player's closeConcurrentMatching returns true for its
 * session id. For that message it takes a snapshot of the current media item and playback
 * progress, shows a PlayerFragment dialog carrying the snapshot, and links a result listener back
 * to the fragment. A Logout message asks the fragment to close its player, and every other message
 * is ignored. Each call works on a fresh copy holding the message, and the body never suspends.
 */
package app.player2;

import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.tv4.shared.pubsub.model.message.PubSubMessage;
import se.dalnodex.common.PlayerMediaItem;
import se.dalnodex.player.TVMPlayer;

import app.adapters.ResultListenerAdapter;
import app.streams.NavConcurrentStreamsInfo;
import app.streamlimit.PlayerFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ConcurrentStreamsHandler extends SuspendLambda implements Function2 {
    /**
     * Holds the PubSubMessage set by create; invokeSuspend reads it once.
     */
    public Object message;
    public final MobilePlayerFragment fragment;

    public ConcurrentStreamsHandler(MobilePlayerFragment mobilePlayerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mobilePlayerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per message leaves the receiving instance's own message field
        // untouched.
        ConcurrentStreamsHandler concurrentStreamsHandler = new ConcurrentStreamsHandler(this.fragment, continuation);
        concurrentStreamsHandler.message = obj;
        return concurrentStreamsHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConcurrentStreamsHandler concurrentStreamsHandler = (ConcurrentStreamsHandler) create((PubSubMessage) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension points, so it runs to completion here and Unit is
        // returned directly.
        concurrentStreamsHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PubSubMessage pubSubMessage = (PubSubMessage) this.message;
        MobilePlayerFragment fragment = this.fragment;
        if (pubSubMessage instanceof PubSubMessage.ConcurrentStreams) {
            TVMPlayer tVMPlayer = fragment.player;
            // player is a lateinit-style property: reading it before it is set throws
            // UninitializedPropertyAccessException instead of yielding null.
            if (tVMPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            PubSubMessage.ConcurrentStreams concurrentStreams = (PubSubMessage.ConcurrentStreams) pubSubMessage;
            if (tVMPlayer.closeConcurrentMatching(concurrentStreams.getSessionId())) {
                // Keeps every fragment in the parent manager whose id differs from this fragment's
                // id, so this fragment and any fragment sharing its id stay out of the list.
                List f = fragment.getParentFragmentManager().c.f();
                Intrinsics.checkNotNullExpressionValue(f, "parentFragmentManager.fragments");
                final int id = fragment.getId();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : f) {
                    if (((Fragment) obj2).getId() != id) {
                        arrayList.add(obj2);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Fragment otherFragment = (Fragment) it.next();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    parentFragmentManager.getClass();
                    // Each remaining fragment is passed to its own new transaction on the parent
                    // manager, one after another.
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                    transaction.k(otherFragment);
                    transaction.e(false);
                }
                PlayerMediaItem currentMediaItem = fragment.getCurrentMediaItem();
                String videoIdType;
                if (currentMediaItem == null || (videoIdType = currentMediaItem.getVideoIdType()) == null) {
                    videoIdType = "";
                }
                // Example: "CHANNEL" gives 1 and "MEDIA" gives 2. Any other id type gives 3,
                // including the "" used when there is no item or no type.
                int type = Intrinsics.areEqual(videoIdType, "CHANNEL") ? 1 : Intrinsics.areEqual(videoIdType, "MEDIA") ? 2 : 3;
                String title = currentMediaItem != null ? currentMediaItem.getTitle() : null;
                String backdropUrl;
                if (currentMediaItem == null || (backdropUrl = currentMediaItem.getBackdropUrl()) == null) {
                    backdropUrl = "";
                }
                String logoUrl = currentMediaItem != null ? currentMediaItem.getLogoUrl() : null;
                Long startTimeMs = currentMediaItem != null ? currentMediaItem.getStartTimeMs() : null;
                Long endTimeMs = currentMediaItem != null ? currentMediaItem.getEndTimeMs() : null;
                TVMPlayer tVMPlayer2 = fragment.player;
                if (tVMPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // Duration and position are read from the player when the message is handled;
                // currentTimeMillis below stamps when that snapshot was taken.
                long playbackDuration = tVMPlayer2.getPlaybackDuration();
                TVMPlayer tVMPlayer3 = fragment.player;
                if (tVMPlayer3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                long playbackPosition = tVMPlayer3.getPlaybackPosition();
                String messageEncoded = concurrentStreams.getMessageEncoded();
                // A missing encoded message becomes "", so the info object gets a string in every
                // case.
                String encodedMessage = messageEncoded == null ? "" : messageEncoded;
                long currentTimeMillis = System.currentTimeMillis();
                NavConcurrentStreamsInfo navConcurrentStreamsInfo = new NavConcurrentStreamsInfo(type, title, backdropUrl, logoUrl, startTimeMs, endTimeMs, playbackPosition, playbackDuration, encodedMessage, currentTimeMillis);
                int defaultFlags = PlayerFragment.defaultFlags;
                FragmentManager parentFragmentManager2 = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "parentFragmentManager");
                ConcurrentStreamsResultListener resultListener = new ConcurrentStreamsResultListener(fragment);
                PlayerFragment playerFragment = new PlayerFragment();
                Bundle bundle = new Bundle();
                // The snapshot travels as a Parcelable argument under NAV_ARG_CONCURRENT_STREAMS,
                // set before the dialog is handed to the parent manager with its tag.
                bundle.putParcelable("NAV_ARG_CONCURRENT_STREAMS", navConcurrentStreamsInfo);
                playerFragment.setArguments(bundle);
                playerFragment.u(parentFragmentManager2, "MOBILE_CONCURRENT_STREAMS_DIALOG_FRAGMENT");
                // c_2.B receives the dialog, the key RESULT_PLAYER_DATA, and a
                // ResultListenerAdapter (variant 1) wrapping a ConcurrentStreamsResultListener for
                // this player fragment.
                c_2.B(playerFragment, "RESULT_PLAYER_DATA", new ResultListenerAdapter(1, resultListener));
            }
        } else if (pubSubMessage instanceof PubSubMessage.Logout) {
            fragment.onRequestClosePlayer();
        }
        return Unit.INSTANCE;
    }
}
