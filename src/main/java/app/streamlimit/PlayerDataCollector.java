/*
 * Coroutine body that PlayerFragment attaches with onEach to its view model's shared event flow,
 * with a fresh instance for each emitted value. ReadyContent and ErrorContent are forwarded to the
 * parent as a fragment result under "RESULT_PLAYER_DATA", with the value stored under
 * "KEY_PLAYER_DATA". An UpdateBackgroundImage has its URL loaded as a bitmap for the dialog's
 * background image view. Any other value is ignored.
 */
package app.streamlimit;

import android.os.Bundle;
import android.widget.ImageView;

import app.image.ImageLoader;
import app.image.ImageLoader2;

import androidx.fragment.app.FragmentKt;

import app.util.AppUtils;

import browse.content.ContentBase;
import browse.content.ErrorContent;
import browse.content.ReadyContent;
import browse.content.UpdateBackgroundImage;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ui.binding2.ImageFrameBinding;

public final class PlayerDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object playerData;
    public final PlayerFragment fragment;

    public PlayerDataCollector(PlayerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a new instance bound to this completion and stores the emitted value as its
        // argument, so each emission gets its own playerData.
        PlayerDataCollector wrapper = new PlayerDataCollector(this.fragment, completion);
        wrapper.playerData = value;
        return wrapper;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Calls invokeSuspend directly and returns Unit; the body has no suspension point, so it
        // always completes within this call.
        PlayerDataCollector wrapper = (PlayerDataCollector) create((ContentBase) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        wrapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure, before any event is handled.
        ResultKt.throwOnFailure(result);

        Object playerData = this.playerData;

        ContentBase playerViewModelType = (ContentBase) playerData;
        PlayerFragment playerFragment = this.fragment;

        // Ready and error values are matched by equality against their singletons, while
        // background updates are matched by type because each carries its own URL.
        if (AppUtils.objectsEqual(playerViewModelType, ReadyContent.INSTANCE)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_PLAYER_DATA", playerViewModelType);
            FragmentKt.setFragmentResult(playerFragment, "RESULT_PLAYER_DATA", bundle);
        } else if (AppUtils.objectsEqual(playerViewModelType, ErrorContent.INSTANCE)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_PLAYER_DATA", playerViewModelType);
            FragmentKt.setFragmentResult(playerFragment, "RESULT_PLAYER_DATA", bundle);

            // Only the error path dismisses the dialog after posting the result.
            playerFragment.dismiss();
        } else if (playerViewModelType instanceof UpdateBackgroundImage) {
            ImageFrameBinding binding = (ImageFrameBinding) playerFragment.getBinding();
            ImageView backgroundImage = binding.image;
            AppUtils.requireNonNullConcat(backgroundImage, "binding.backgroundImage");

            ImageLoader imageLoader = (ImageLoader) playerFragment.imageLoader.getValue();
            String imageUrl = ((UpdateBackgroundImage) playerViewModelType).url;

            AppUtils.checkParameterNotNull(imageLoader, "imageLoader");
            AppUtils.checkParameterNotNull(imageUrl, "url");

            BackgroundBitmapListener listener = new BackgroundBitmapListener(0, backgroundImage);
            ((ImageLoader2) imageLoader).loadBitmap(imageUrl, listener);
        }

        // Returns Unit for every branch, including values that match none of them.
        return Unit.INSTANCE;
    }
}
