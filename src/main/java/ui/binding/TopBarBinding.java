/*
 * Holds the views of one of two top-bar layouts, told apart by kind. Kind 0 has an AppBarLayout
 * root and a Toolbar and is built by bind(View). Kind 1 has a ConstraintLayout root, a Button
 * header and a ProgressBar indicator. getRoot casts root according to kind, and bind looks up each
 * required child in a fixed order, failing on the first one missing.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.fennerel.teliaplay.mobile.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class TopBarBinding implements ViewBinding {

    /**
     * 0 from the AppBarLayout constructor and 1 from the ConstraintLayout one; getRoot picks its
     * cast from this value.
     */
    public final int kind;
    public final ViewGroup root;
    /**
     * For kind 0 this is the same AppBarLayout as root; for kind 1 it is a Button.
     */
    public final View header;
    public final TextView titleText;
    public final FrameLayout contentFrame;
    public final TextView subtitleText;
    /**
     * An ImageButton for kind 0 and an AppCompatImageView for kind 1.
     */
    public final ImageView iconView;
    /**
     * An ImageView for kind 0 and a ProgressBar for kind 1.
     */
    public final View indicator;
    /**
     * Always a Toolbar for kind 0; for kind 1 it may be any ViewGroup.
     */
    public final ViewGroup toolbarView;

    public TopBarBinding(AppBarLayout root, AppBarLayout header, FrameLayout contentFrame, ImageButton iconView,
                         TextView titleText, TextView subtitleText, ImageView indicator, Toolbar toolbarView) {
        this.kind = 0;
        this.root = root;
        this.header = header;
        this.contentFrame = contentFrame;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.indicator = indicator;
        this.toolbarView = toolbarView;
    }

    @Override
    public final View getRoot() {
        // Any kind other than 0 takes the ConstraintLayout cast, which only the kind 1 constructor
        // guarantees.
        return switch (kind) {
            case 0:
                yield (AppBarLayout) root;
            default:
                yield (ConstraintLayout) root;
        };
    }

    /** The app bar's toolbar (kind 0), as the hosts read it. */
    public final Toolbar getToolbarWidget() {
        // For a kind 1 binding whose toolbarView is not a Toolbar, this cast throws
        // ClassCastException.
        return (Toolbar) toolbarView;
    }

    public static TopBarBinding bind(View view) {
        // The given view must itself be the AppBarLayout root; any other type throws
        // ClassCastException before any lookup runs.
        AppBarLayout layout = (AppBarLayout) view;
        // id always names the view being looked up, so after a null result it identifies the
        // missing child. For example, if icon_view is absent, id still holds R.id.icon_view when
        // control falls through to the throw.
        int id = R.id.content_frame;
        FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content_frame);
        if (contentFrame != null) {
            id = R.id.icon_view;
            ImageButton iconView = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon_view);
            if (iconView != null) {
                id = R.id.title_text;
                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_text);
                if (titleText != null) {
                    id = R.id.subtitle_text;
                    TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subtitle_text);
                    if (subtitleText != null) {
                        id = R.id.indicator;
                        ImageView indicator = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.indicator);
                        if (indicator != null) {
                            id = R.id.toolbar_view;
                            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar_view);
                            if (toolbar != null) {
                                // layout is passed as both root and header.
                                return new TopBarBinding(layout, layout, contentFrame, iconView, titleText, subtitleText,
                                        indicator, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a kind 1 binding; bind never produces this kind.
     */
    public TopBarBinding(ConstraintLayout root, Button header, TextView titleText, FrameLayout contentFrame,
            TextView subtitleText, AppCompatImageView iconView, ProgressBar indicator, ViewGroup toolbarView) {
        this.kind = 1;
        this.root = root;
        this.header = header;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.indicator = indicator;
        this.toolbarView = toolbarView;
    }
}
