// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.nextgen;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/** The cast player view's top bar; its cast button hands a click to the listener set on it. */
public class TopContainerCastView extends FrameLayout {
    public TopContainerCastView(Context context) {
        super(context);
    }

    /** The cast button's click: runs the listener the view was given. */
    public static void onCastButtonClick(Function0<?> listener, View view) {
        listener.invoke();
    }
}
