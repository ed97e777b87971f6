package launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens an app's page in the store, the last step when a deep link can't reach the app: the
 * market: link first, the store's web page when no store app takes it.
 * {@code kind} is the R8-merged lambda's kind number at the call site; this class has one kind.
 */
public final class PackageAction implements Function0<Unit> {

    public final Context context;
    public final String packageName;
    public final int kind;

    public PackageAction(Context context, String packageName, int kind) {
        this.context = context;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(store);
        } catch (ActivityNotFoundException noStoreApp) {
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException noBrowser) {
                // nothing on the device can show the store page
            }
        }
        return Unit.INSTANCE;
    }
}
