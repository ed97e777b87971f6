package ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a deep link's activity can't be started: opens the target app at its launcher
 * activity; when the app isn't installed (no launch intent), hands over to {@code onMissing}
 * (e.g. its store page), if given. {@code kind} is the R8-merged lambda's kind number at the call
 * site; this class has one kind.
 */
public final class ActivityFallback implements Function0<Unit> {

    public final String packageName;
    public final Context context;
    public final Function0<Unit> onMissing;
    public final int kind;

    public ActivityFallback(String packageName, Context context, Function0<Unit> onMissing, int kind) {
        this.packageName = packageName;
        this.context = context;
        this.onMissing = onMissing;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            if (onMissing != null) onMissing.invoke();
        } else {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(launch);
            } catch (ActivityNotFoundException e) {
                if (onMissing != null) onMissing.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
