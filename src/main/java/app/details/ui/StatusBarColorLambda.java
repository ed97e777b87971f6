/*
 * Coroutine body that takes a nullable colour and paints the activity window's status bar and
 * navigation bar with it. A null colour falls back to the colour resource named by a theme
 * attribute. create stores the incoming value in colorArg on a fresh copy, invoke runs that copy
 * at once, and invokeSuspend reads colorArg and applies it without suspending.
 */
package app.details.ui;

import android.app.Activity;
import android.view.Window;
import android.util.TypedValue;
import se.fennerel.teliaplay.mobile.R;

import se.tv4.shared.mobile.details.ContentDetailPageActivity;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class StatusBarColorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object colorArg;
    public final ContentDetailPageActivity activity;

    public StatusBarColorLambda(ContentDetailPageActivity contentDetailPageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = contentDetailPageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final StatusBarColorLambda lambda = new StatusBarColorLambda(this.activity, completion);
        lambda.colorArg = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Integer or null; any other type throws ClassCastException
        // here.
        final StatusBarColorLambda lambda = (StatusBarColorLambda) create((Integer) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Integer color = (Integer) this.colorArg;
        int flags = ContentDetailPageActivity.DEFAULT_FLAGS;
        Activity activity = this.activity;
        int intValue;
        if (color != null) {
            // Unboxing happens only after the null check, so a null colour never reaches it.
            intValue = color;
        } else {
            // Falls back to the color of the theme attribute
            intValue = ContextCompat.getColor(activity, resolveThemeResourceId(activity, R.attr.cdpStatusBarColor));
        }
        Window window = activity.getWindow();
        // getWindow can return null, for example before the activity is attached, and then no bar
        // is changed.
        if (window != null) {
            // The window flags are adjusted before the colours are set, and both bars always
            // receive the same colour value.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(intValue);
            window.setNavigationBarColor(intValue);
        }
        return Unit.INSTANCE;
    }

    /** The resource a theme attribute of the activity's theme points at (the status bar's colour). */
    private static int resolveThemeResourceId(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // Passing true resolves references through to the final resource.
        activity.getTheme().resolveAttribute(attr, value, true);
        // If the attribute holds a literal colour rather than a resource reference, resourceId is
        // 0 and the getColor call above throws Resources.NotFoundException.
        return value.resourceId;
    }
}
