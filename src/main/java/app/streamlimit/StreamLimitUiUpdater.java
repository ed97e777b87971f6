/*
 * Renders each ContentState into the stream-limit screen's PlayerControlsBinding. For a Content
 * state it fills the media texts and progress, rebuilds the image area from one of two inflated
 * layouts chosen by media type, sends an UpdateBackgroundImage event and fills the device texts.
 * Then the button and info rows are switched: Content shows the buttons and NoContent shows the
 * info row. invoke runs a fresh copy made by create to completion.
 */
package app.streamlimit;

import app.image.ImageLoader;
import app.streams.NavConcurrentStreamsInfo;
import app.ui2.EnumOrdinals;
import browse.content.Content;
import browse.content.ContentState;
import browse.content.EventFlowViewModel;
import browse.content.NoContent;
import browse.content.UpdateBackgroundImage;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import coroutinestate.CoroutineSingletons;
import functions.Action2;
import listeners.ImageLayoutListener;
import logging.Logger;
import runtime.Unit;
import support.EnumCodec;
import support.ResultKt;
import ui.binding2.PlayerControlsBinding;
import viewutils.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import se.tv4.shared.concurrentstreams.mobile.MobileStreamLimitFragment;

public final class StreamLimitUiUpdater extends SuspendLambda implements Action2 {
    public Object result;
    public final NavConcurrentStreamsInfo viewModel;
    public final MobileStreamLimitFragment fragment;

    public StreamLimitUiUpdater(MobileStreamLimitFragment mobileStreamLimitFragment, NavConcurrentStreamsInfo navConcurrentStreamsInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = mobileStreamLimitFragment;
        this.viewModel = navConcurrentStreamsInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreamLimitUiUpdater streamLimitUiUpdater = new StreamLimitUiUpdater(this.fragment, this.viewModel, continuation);
        // The incoming state is kept in result for invokeSuspend to read.
        streamLimitUiUpdater.result = obj;
        return streamLimitUiUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamLimitUiUpdater streamLimitUiUpdater = (StreamLimitUiUpdater) create((ContentState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        streamLimitUiUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentState state = (ContentState) this.result;
        // Only Content fills the views; other states go straight to the row switching below.
        boolean z = state instanceof Content;
        MobileStreamLimitFragment mobileStreamLimitFragment = this.fragment;
        if (z) {
            Content content = (Content) state;
            int mediaType = this.viewModel.mediaType;
            int i = MobileStreamLimitFragment.stable;
            PlayerControlsBinding playerControlsBinding = (PlayerControlsBinding) mobileStreamLimitFragment.getBinding();
            playerControlsBinding.statusText.setText(content.mediaTitle);
            TextView textView = playerControlsBinding.messageText;
            String str = content.mediaTimestamp;
            textView.setText(str);
            // 0 and 8 are View.VISIBLE and View.GONE, so an empty timestamp hides the message
            // line.
            textView.setVisibility(str.length() > 0 ? 0 : 8);
            ProgressBar progressBar = playerControlsBinding.progressBar;
            int i2 = content.mediaProgress;
            progressBar.setProgress(i2);
            // A negative progress hides the bar: -1 makes it gone, while 0 shows an empty bar.
            progressBar.setVisibility(i2 >= 0 ? 0 : 8);
            ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).content.removeAllViews();
            // The container was emptied just above so repeated states do not stack layouts; an
            // empty image URL then hides it entirely.
            String str2 = content.mediaImageUrl;
            imageSection:
            if (str2.length() == 0) {
                ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).content.setVisibility(8);
            } else {
                // Ordinal 0 inflates a layout with a FrameLayout root and ordinal 1 one with a
                // CardView root, each attached to the container and holding the target ImageView.
                // Any other ordinal leaves the cleared container's visibility as it was and still
                // falls through to the background and device updates.
                int ordinal = EnumOrdinals.ordinal(mediaType);
                ImageView imageView;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // No image layout for this media type: log and leave the image area untouched.
                        Logger.tree.warn("Media type was not " + EnumCodec.nameOf(2) + " or " + EnumCodec.nameOf(1) + ": " + EnumCodec.nameOf(mediaType));
                        break imageSection;
                    }
                    LayoutInflater inflater = LayoutInflater.from(mobileStreamLimitFragment.getContext());
                    ViewGroup container = ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).content;
                    View root = inflater.inflate(2131624251, container, false);
                    container.addView(root);
                    imageView = (ImageView) com.bumptech.glide.e_2.N(root, 2131428176);
                    // A missing image view fails at once, with the resource name in the message.
                    if (imageView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131428176)));
                    }
                    CardView cardView = (CardView) root;
                } else {
                    LayoutInflater inflater = LayoutInflater.from(mobileStreamLimitFragment.getContext());
                    ViewGroup container = ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).content;
                    View root = inflater.inflate(2131624248, container, false);
                    container.addView(root);
                    imageView = (ImageView) com.bumptech.glide.e_2.N(root, 2131427597);
                    if (imageView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131427597)));
                    }
                    FrameLayout frameLayout = (FrameLayout) root;
                }
                ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).content.setVisibility(0);
                // The image is loaded now only when the view has been laid out with no layout
                // pending, so its width and height are real; otherwise a layout-change listener
                // receives the fragment, URL and view.
                if (imageView.isLaidOut() && !imageView.isLayoutRequested()) {
                    ViewUtils.loadImage((ImageLoader) mobileStreamLimitFragment.imageLoader.getValue(), str2, imageView, imageView.getWidth(), imageView.getHeight());
                } else {
                    imageView.addOnLayoutChangeListener(new ImageLayoutListener(mobileStreamLimitFragment, str2, imageView));
                }
            }
            // The backdrop event is sent for every Content, even when the image section was
            // skipped.
            EventFlowViewModel eventFlowViewModel = (EventFlowViewModel) mobileStreamLimitFragment.eventFlowViewModel.getValue();
            UpdateBackgroundImage updateBackgroundImage = new UpdateBackgroundImage(content.mediaBackdropUrl);
            eventFlowViewModel.events.send(updateBackgroundImage);
            PlayerControlsBinding playerControlsBinding2 = (PlayerControlsBinding) mobileStreamLimitFragment.getBinding();
            playerControlsBinding2.timeText.setText(content.deviceName);
            playerControlsBinding2.dateText.setText(content.deviceStreamStoppedText);
            playerControlsBinding2.subtitleText.setText(content.deviceContentTitle);
            playerControlsBinding2.thumbnail.setImageDrawable(content.deviceImage);
            ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).footerText.setText(content.title);
            ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).titleText.setText(content.description);
        }
        int i3 = MobileStreamLimitFragment.stable;
        mobileStreamLimitFragment.getClass();
        // States that are neither Content nor NoContent leave both rows unchanged.
        if (z) {
            ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).buttonRow.setVisibility(0);
            ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).infoRow.setVisibility(8);
        } else if (state instanceof NoContent) {
            ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).buttonRow.setVisibility(8);
            ((PlayerControlsBinding) mobileStreamLimitFragment.getBinding()).infoRow.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
