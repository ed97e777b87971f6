/*
 * Draws one vertical line at x = 0 for each entry in items onto the canvas of a RecyclerView whose
 * layout manager is a CarouselLayoutManager. The line runs from that manager's M() value down to
 * its o minus J().
 */
package app.ui.misc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ColorCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends h0_2 {
    public final Paint paint;
    public final List items;

    public CarouselItemDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // items is a modifiable list, so entries can be added to it to have lines drawn.
        this.items = new ArrayList();
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void c(Canvas canvas, RecyclerView recyclerView) {
        Paint paint2 = this.paint;
        // The stroke width from the dimension resource replaces the constructor's 5.0f on every
        // call, so 5.0f only holds until the first draw.
        paint2.setStrokeWidth(recyclerView.getResources().getDimension(2131165863));
        // An empty items list draws nothing. Every line shares x = 0, so several entries overlap
        // on one line.
        for (CarouselItem carouselItem : (List<CarouselItem>) this.items) {
            carouselItem.getClass();
            ThreadLocal threadLocal = ColorCache.cache;
            // Magenta blended towards blue at a fraction of 0
            float red = (Color.red(-65281) * (1.0f - 0.0f)) + (Color.red(-16776961) * 0.0f);
            float green = (Color.green(-65281) * (1.0f - 0.0f)) + (Color.green(-16776961) * 0.0f);
            float blue = (Color.blue(-65281) * (1.0f - 0.0f)) + (Color.blue(-16776961) * 0.0f);
            // With a fraction of 0, each channel is c1 * 1 + c2 * 0, so the paint gets the first
            // color unchanged.
            paint2.setColor(Color.argb((int) ((Color.alpha(-65281) * (1.0f - 0.0f)) + (Color.alpha(-16776961) * 0.0f)), (int) red, (int) green, (int) blue));
            float M = ((CarouselLayoutManager) recyclerView.getLayoutManager()).M();
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            canvas.drawLine(0.0f, M, 0.0f, carouselLayoutManager.o - carouselLayoutManager.J(), paint2);
        }
    }
}
