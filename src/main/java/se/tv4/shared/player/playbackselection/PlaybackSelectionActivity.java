/*
 * Shows a list of playback options passed in the intent, with an optional background image.
 * onCreate inflates the layout, builds a DigitInputBinding from it, and starts loading the image
 * named by the background_url extra. It then submits the playback_options list, sorted, to an
 * AudioLanguageAdapter whose selection callback is this activity. The BackgroundImageLoader
 * created in onCreate is needed again in onDestroy to drop its pending handler work, and its
 * holder's manager is updated in onStop.
 */
package se.tv4.shared.player.playbackselection;

import helpers.LazyHelpers;

import player.AdapterInitializer;

import app.audio.languages.AudioLanguageAdapter;
import app.audio.languages.AudioLanguageSelectionListener;

import locale.LocaleWrapper;

import companions.PlaybackSelectionCompanion;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import collections.ListUtils;

import comparators.OptionComparator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.i_2;
import androidx.recyclerview.widget.RecyclerView;

import background.BackgroundConfig;
import app.image.BackgroundImageLoader;

import digitinput.DigitInputBinding;

import app.imageloading.BitmapLoadListener;

import app.util.AppUtils;

import java.util.List;

import viewutil.ViewUtils;

public final class PlaybackSelectionActivity extends FragmentActivity implements AudioLanguageSelectionListener {
    public static final PlaybackSelectionCompanion Companion = new PlaybackSelectionCompanion(26, 0);
    public BackgroundImageLoader backgroundHelper;
    public DigitInputBinding binding;
    public final Lazy backgroundConfig = ViewUtils.lazyBackgroundConfig(this);
    public final Lazy lazyAdapter = LazyHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdapterInitializer(this, 6));
    public final BitmapLoadListener backgroundListener = new BitmapLoadListener(2, this);

    @Override
    public final void attachBaseContext(Context context) {
        AppUtils.checkParameterNotNull(context, "newBase");
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent, so the root is attached only by setContentView
        // below.
        View inflate = getLayoutInflater().inflate(2131623973, null, false);
        int i = 2131428491;
        // Only the RecyclerView lookup is null-checked; the other looked-up views are cast as
        // found.
        RecyclerView decorView = (RecyclerView) com.bumptech.glide.e_2.N(inflate, 2131428491);
        if (decorView != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.e_2.N(inflate, 2131428493);
            TextView textView = (TextView) com.bumptech.glide.e_2.N(inflate, 2131428734);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bumptech.glide.e_2.N(inflate, 2131428860);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.bumptech.glide.e_2.N(inflate, 2131428990);
            ConstraintLayout layout = (ConstraintLayout) inflate;
            // The binding wraps the root, the list and two of the text views; its contentView is
            // read back below and cast to RecyclerView.
            this.binding = new DigitInputBinding(layout, decorView, textView, appCompatTextView2);
            setContentView(layout);
            this.backgroundHelper = new BackgroundImageLoader(this, (BackgroundConfig) this.backgroundConfig.getValue());
            // The background image is optional: without the extra, no load is started.
            String stringExtra = getIntent().getStringExtra("background_url");
            if (stringExtra != null) {
                BackgroundImageLoader backgroundImageLoader = this.backgroundHelper;
                if (backgroundImageLoader != null) {
                    backgroundImageLoader.loadImage(stringExtra, this.backgroundListener);
                } else {
                    AppUtils.throwUninitialized("backgroundHelper");
                    throw null;
                }
            }
            DigitInputBinding digitInputBinding = this.binding;
            if (digitInputBinding == null) {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) digitInputBinding.contentView;
            AudioLanguageAdapter audioLanguageAdapter = new AudioLanguageAdapter(AudioLanguageAdapter.diffCallback);
            // Option selections from the adapter are reported to this activity through
            // AudioLanguageSelectionListener.
            audioLanguageAdapter.callback = this;
            List parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("playback_options");
            if (parcelableArrayListExtra != null) {
                // Sorting is skipped for empty or single-element lists, where the order cannot
                // change.
                if (parcelableArrayListExtra.size() > 1) {
                    ListUtils.sort(parcelableArrayListExtra, new OptionComparator(21));
                }
                audioLanguageAdapter.submitList(parcelableArrayListExtra);
                recyclerView.setAdapter(audioLanguageAdapter);
                return;
            }
            // A missing playback_options extra means the activity was not launched through its
            // companion, so creation fails.
            throw new IllegalStateException(Companion + " has to be started via its companion function");
        }
        // This is reached only when the RecyclerView is absent; i holds its id so the message
        // names the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        BackgroundImageLoader backgroundImageLoader = this.backgroundHelper;
        if (backgroundImageLoader != null) {
            // Passing null removes every pending callback and message on the loader's handler, so
            // no queued image work runs after destruction; a missing backgroundHelper throws here.
            backgroundImageLoader.mainHandler.removeCallbacksAndMessages(null);
            super.onDestroy();
            return;
        }
        AppUtils.throwUninitialized("backgroundHelper");
        throw null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unlike onDestroy, a missing backgroundHelper is skipped silently here; the manager's
        // fields are nulled, and e is called only when m is set.
        BackgroundImageLoader backgroundImageLoader = this.backgroundHelper;
        if (backgroundImageLoader != null) {
            i_2 manager = backgroundImageLoader.holder.manager;
            manager.d.a = null;
            manager.i = null;
            if (manager.m != null) {
                manager.e(manager.a());
            }
        }
    }
}
