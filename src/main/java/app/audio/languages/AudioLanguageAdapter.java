/*
 * Binds a list of playback entitlements to single-text rows in a RecyclerView, one row per
 * entitlement showing an audio language label. onCreateViewHolder inflates the row and wraps its
 * binding in an AudioLanguageViewHolder. onBindViewHolder picks the label by the entitlement's
 * concrete type, capitalises its first character, attaches a click listener carrying the
 * entitlement and focuses the first row. Submitting and diffing the list is left to ListAdapter,
 * using the item callback given to the constructor.
 */
package app.audio.languages;

import bindings.AudioLanguageItemBinding;

import app.model.ChannelItem;
import app.model.EstItem;
import app.model.InSubscriptionItem;
import app.model.LinearItem;
import app.model.NpvrItem;
import app.model.PlaybackEntitlement;
import app.model.Rental;

import app.util.AppUtils;

import extensions.KotlinExtensions;

import listeners.CheckedClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import com.bumptech.glide.e_2;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import list.adapters.ItemDiffCallback;

import se.tv4.shared.businessrules.model.AudioLanguage;

public final class AudioLanguageAdapter extends ListAdapter {
    /**
     * Static, so all adapters share this one instance, built once in the static initializer.
     */
    public static final ItemDiffCallback diffCallback;
    public AudioLanguageSelectionListener callback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String firstChar;
        AudioLanguageViewHolder audioLanguageViewHolder = (AudioLanguageViewHolder) viewHolder;
        AppUtils.checkParameterNotNull(audioLanguageViewHolder, "holder");
        // getCurrentList is the list last submitted to ListAdapter, and position i indexes it
        // directly, so every item must be a PlaybackEntitlement.
        PlaybackEntitlement playbackEntitlement = (PlaybackEntitlement) getCurrentList().get(i);
        AudioLanguageItemBinding audioLanguageItemBinding = audioLanguageViewHolder.binding;
        TextView textView = (AppCompatTextView) audioLanguageItemBinding.text;
        String languageText = null;
        // InSubscriptionItem and NpvrItem rows show the stored language name; a missing language
        // leaves the text null, which becomes an empty string further down.
        if (playbackEntitlement instanceof InSubscriptionItem) {
            AudioLanguage audioLanguage2 = playbackEntitlement.getAudioLanguage();
            if (audioLanguage2 != null) {
                languageText = audioLanguage2.getName();
            }
        } else if (playbackEntitlement instanceof Rental || playbackEntitlement instanceof EstItem) {
            AudioLanguage audioLanguage = playbackEntitlement.getAudioLanguage();
            if (audioLanguage != null) {
                languageText = audioLanguage.getCode();
            }
            // For Rental and EstItem the code only chooses between two string resources:
            // "undefined" picks the first and any other value picks the second, so the code itself
            // is never shown.
            if (AppUtils.objectsEqual(languageText, "undefined")) {
                languageText = audioLanguageItemBinding.getRoot().getContext().getString(2132083054);
            } else {
                languageText = audioLanguageItemBinding.getRoot().getContext().getString(2132083053);
            }
        } else if (playbackEntitlement instanceof NpvrItem) {
            AudioLanguage audioLanguage3 = playbackEntitlement.getAudioLanguage();
            if (audioLanguage3 != null) {
                languageText = audioLanguage3.getName();
            }
        } else if (playbackEntitlement instanceof LinearItem) {
            languageText = audioLanguageItemBinding.getRoot().getContext().getString(2132083061);
        } else if (!(playbackEntitlement instanceof ChannelItem)) {
            throw new NoWhenBranchMatchedException();
        } else {
            languageText = "";
        }
        String str = "";
        if (languageText != null) {
            boolean z = true;
            if (languageText.length() <= 0) {
                z = false;
            }
            if (z) {
                StringBuilder sb = new StringBuilder();
                // Only the first character changes: a lowercase one is title-cased in the default
                // locale, so "svenska" becomes "Svenska", while a leading uppercase letter or
                // non-letter is kept.
                char charAt = languageText.charAt(0);
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    AppUtils.requireNonNullConcat(locale, "getDefault()");
                    firstChar = KotlinExtensions.titlecase(charAt, locale);
                } else {
                    firstChar = String.valueOf(charAt);
                }
                sb.append((Object) firstChar);
                String substring = languageText.substring(1);
                AppUtils.requireNonNullConcat(substring, "substring(...)");
                sb.append(substring);
                languageText = sb.toString();
            }
            str = languageText;
            if (str == null) {
                str = "";
            }
        }
        textView.setText(str);
        // Each bind replaces the row's listener, so a recycled row reports the entitlement now
        // bound to it, not the one it showed before.
        audioLanguageItemBinding.getRoot().setOnClickListener(new CheckedClickListener(10, this, playbackEntitlement));
        // Only position 0 requests focus, and it does so every time that row is bound.
        if (i == 0) {
            audioLanguageItemBinding.getRoot().requestFocus();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        AppUtils.checkParameterNotNull(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131624074, parent, false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) e_2.N(inflate, 2131428035);
        // A layout without the text view fails at once with an exception naming the expected
        // resource.
        if (appCompatTextView != null) {
            return new AudioLanguageViewHolder(new AudioLanguageItemBinding((FrameLayout) inflate, appCompatTextView, 9));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131428035)));
    }

    static {
        diffCallback = new ItemDiffCallback(3);
    }

    public AudioLanguageAdapter(v_2 itemCallback) {
        super(itemCallback);
    }
}
