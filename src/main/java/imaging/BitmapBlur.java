package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Blurred backdrops (the rental sheet's background, BlurBitmapAction): the bitmap scaled down by {@code scale}, box
 * blurred over {@code radius} pixels and darkened by {@code dim} (0 keeps its brightness); the view that shows it
 * scales it up again.
 */
public final class BitmapBlur {
    private BitmapBlur() {
    }

    public static Bitmap blur(Context context, Bitmap bitmap, float dim, float scale, int radius) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = Math.min(height - 1, Math.max(0, y + dy));
                    for (int dx = -radius; dx <= radius; dx++) {
                        int p = pixels[yy * width + Math.min(width - 1, Math.max(0, x + dx))];
                        r += Color.red(p);
                        g += Color.green(p);
                        b += Color.blue(p);
                        n++;
                    }
                }
                float keep = 1f - dim;
                out[y * width + x] = Color.rgb(Math.round(r / n * keep), Math.round(g / n * keep), Math.round(b / n * keep));
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }
}
