// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Makes an overlay's background from an image: scaled by the factor. (The SDK blurs it with the radius as well;
 * this stand-in draws no blur.)
 */
public final class BlurBuilder {
    public Bitmap blur(Context context, Bitmap image, float scale, float radius) {
        int width = Math.max(1, Math.round(image.getWidth() * scale));
        int height = Math.max(1, Math.round(image.getHeight() * scale));
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
}
