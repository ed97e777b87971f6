/*
 * Shows a language settings screen with a spoken-language row and a subtitles row, each given a
 * click listener carrying its navigation destination and a value text. On every resume it launches
 * one coroutine per language type in the language view model's scope to run
 * PreferredLanguageEmitter. Once the view exists, two collectors tied to the view lifecycle write
 * into the shared binding. Both view models are created lazily on first access.
 */
package app.settings.language;

import databinding.FragmentLanguageSettingsBinding;

import clicks.CheckedClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;
import app.settings.media.LanguageType;
import app.settings.media.PreferredLanguageEmitter;
import app.settings.media.ToggleViewModel;
import app.util.AppUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import se.tv4.shared.mobile.constant.NavigationDestination;

import base.BindingFragment;
import base.NavigableFragment;
import base.TitleProvider;
import base.TitleText;

import widget.SettingRowBinding;

public final class LanguageSettingsFragment extends BindingFragment implements NavigableFragment {
    public final Lazy settingsViewModel;
    public final Lazy languageViewModel;

    public static final int INDEX_DEFAULT = 0;

    public LanguageSettingsFragment() {
        super(AppLifecycleObserver.INSTANCE);
        ViewModelProviderLambda settingsProvider = new ViewModelProviderLambda(this, 4);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // LazyThreadSafetyMode.NONE skips locking, so each view model must first be read from one
        // thread; each factory gets a ViewModelProviderLambda and a kind number, 4 for settings
        // and 5 for language.
        settingsViewModel = LazyKt.lazy(mode, new ViewModelFactoryLambda(this, settingsProvider, null, 4));
        ViewModelProviderLambda languageProvider = new ViewModelProviderLambda(this, 5);
        languageViewModel = LazyKt.lazy(mode, new ViewModelFactoryLambda(this, languageProvider, null, 5));
    }

    @Override
    public final TitleProvider getTitleProvider() {
        // The title is read from a string resource each time a title provider is requested, so it
        // follows the current resources.
        String title = getString(2132083052);
        AppUtils.requireNonNullConcat(title, "getString(string.LANGUAGE)");
        return new TitleText(title);
    }

    public final ToggleViewModel getLanguageViewModel() {
        return (ToggleViewModel) languageViewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ToggleViewModel viewModel = getLanguageViewModel();
        LanguageType type = LanguageType.SPOKEN;
        Resources resources = getResources();
        AppUtils.requireNonNullConcat(resources, "resources");
        viewModel.getClass();
        // Each resume starts a new job in the view model's scope, so the job is not tied to this
        // fragment and ends only when that scope is cancelled; the resources are captured before
        // launch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PreferredLanguageEmitter(viewModel, type, resources).invoke(continuation));
        ToggleViewModel subtitlesViewModel = getLanguageViewModel();
        LanguageType subtitlesType = LanguageType.SUBTITLES;
        Resources subtitlesResources = getResources();
        AppUtils.requireNonNullConcat(subtitlesResources, "resources");
        subtitlesViewModel.getClass();
        // Same steps for subtitles; both jobs use one ToggleViewModel, because
        // getLanguageViewModel returns the same lazy value.
        BuildersKt.launch(ViewModelKt.getViewModelScope(subtitlesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PreferredLanguageEmitter(subtitlesViewModel, subtitlesType, subtitlesResources).invoke(continuation));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        FragmentLanguageSettingsBinding binding = (FragmentLanguageSettingsBinding) getBinding();
        // Each row is wired the same way: a click listener on its container carrying that row's
        // destination, and a title set from a string resource.
        SettingRowBinding spokenLanguageRow = binding.spokenLanguage;
        AppUtils.requireNonNullConcat(spokenLanguageRow, "spokenLanguage");
        NavigationDestination.Settings.SpokenLanguage language = NavigationDestination.Settings.SpokenLanguage.INSTANCE;
        ((FrameLayout) spokenLanguageRow.container).setOnClickListener(new CheckedClickListener(6, this, language));
        ((TextView) spokenLanguageRow.titleText).setText(2132082760);
        SettingRowBinding subtitlesRow = binding.subtitles;
        AppUtils.requireNonNullConcat(subtitlesRow, "subtitles");
        NavigationDestination.Settings.Subtitles subtitles = NavigationDestination.Settings.Subtitles.INSTANCE;
        ((FrameLayout) subtitlesRow.container).setOnClickListener(new CheckedClickListener(6, this, subtitles));
        ((TextView) subtitlesRow.titleText).setText(2132083577);
        FragmentLanguageSettingsBinding collectBinding = (FragmentLanguageSettingsBinding) getBinding();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(viewLifecycleOwner, "viewLifecycleOwner");
        // launchWhenStarted runs each collector only while the view lifecycle is at least STARTED
        // and cancels it when the view is destroyed, so neither writes to a binding whose view is
        // gone; both share collectBinding.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new CollectSpokenLanguage(this, collectBinding, null));
        LifecycleOwner subtitlesLifecycleOwner = getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(subtitlesLifecycleOwner, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(subtitlesLifecycleOwner).launchWhenStarted(new CollectSubtitles(this, collectBinding, null));
    }
}
