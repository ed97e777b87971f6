package handlers;

import android.view.View;

import headers.CarouselHeader;

/**
 * The click listener of a header row's title and action link (HeaderBindingImpl keeps one and swaps its [header]).
 * A CarouselHeader holds its title and the text of its action link but no link to open, so a click opens nothing.
 */
public final class HeaderClickHandler implements View.OnClickListener {
    public CarouselHeader header;

    @Override
    public void onClick(View view) {
    }
}
