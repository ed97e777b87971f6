/*
 * Opens a deep link URI with a VIEW intent, optionally aimed at one package. With a package,
 * startActivitySafely gets an ActivityFallback built from that package and its PackageAction.
 * Without one, the intent is open to any app that handles it, and no fallback is passed.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.ui.CapabilityComponentsKt;
import app.util.AppUtils;
import launcher.PackageAction;
import ui.ActivityFallback;

public final class DeepLinkLauncher {

      public static void launchDeepLink(Context context, String deepLinkUri, String packageName, int mask) {
            ActivityFallback noFallback = null;
            // Bit 4 of the mask marks the package name as not given.
            if ((mask & 4) != 0) {
                  packageName = null;
            }
            AppUtils.checkParameterNotNull(context, "context");
            AppUtils.checkParameterNotNull(deepLinkUri, "deepLinkUri");
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLinkUri));
            intent.setPackage(packageName);
            PackageAction packageAction = packageName != null ? new PackageAction(context, packageName, 1) : null;
            CapabilityComponentsKt.startActivitySafely(intent, context, packageName != null ? new ActivityFallback(packageName, context, packageAction, 15) : noFallback);
      }
}
