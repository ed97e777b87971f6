/*
 * Dialog fragment whose view is a ComposeView, together with the logic that turns the capability
 * entries held in its Lazy fields into one flat list of Capability rows. buildCapabilityItems
 * reads the capabilities, fromPageName and pageState values and maps each entry to an icon number
 * and a click action. It chooses by the entry's runtime type, then by its type ordinal, placement,
 * style or, for the download entry, by DownloadState and page name, and flattens the results in
 * entry order. Click actions built inside the composer are reused while their inputs are
 * unchanged. launchCapabilityAction starts ActionCoroutine for one AssetMetadata, while onCreate
 * and onCreateView set the dialog style and build the view.
 */
package app.capability;

import app.task.ActionTask;

import app.model.GroupCapability;
import app.model.CapabilityEntry;
import app.model.PlacementType;
import app.model.ActionMetadata;
import app.model.AssetMetadata;
import app.model.ParcelableMetadata;
import app.model.TextStyle;
import app.model.TypedMetadata;

import app.navigation2.PresentValue;

import app.ui.dispatch.SwitchLambda;
import app.ui.dispatch.CollectionUtils;
import app.ui.dispatch.ListUtils;
import app.ui.dispatch.EmptyList;
import app.ui.dispatch.ListAppender;

import app.ui.util.LocalContext;
import app.ui.util.UiHelpers;

import app.theme.AppTheme;
import app.theme.ThemeKt;

import app.util.AppUtils;

import app.ui.CapabilityComponentsKt;

import app.icons.IconDefaults;
import app.icons.Icons;

import app.res.ResourceStrings;

import app.viewmodel.OwnerGetter;
import app.viewmodel.ViewModelInitializer;

import app.dialog.BaseDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import download.DownloadState;
import download.Downloaded;
import download.Downloading;
import download.Error;
import download.Completed;
import download.Queued;
import download.WaitingForWifi;

import app.compose.EmptyComposerKey;
import app.compose.ComposableLambda;
import app.compose.ComposableSingletons;

import app.core.Lazy;
import app.core.LazyValue;
import app.core.LazyThreadSafetyMode;
import app.core.UnitValue;

import app.flow.FlowKt;

import app.action.Action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.coroutines.Launcher;

import app.text.StringSplitters;

import ui.ClickLambda;

/**
 * Of the Lazy values below, buildCapabilityItems reads only capabilities, fromPageName and
 * pageState, each through getValue; every initializer is given this fragment and an index.
 */
public final class CapabilityListFragment extends BaseDialogFragment {
    public final Lazy firstViewModel = FlowKt.lazyWithMode(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new OwnerGetter(this, 2), null, 2));
    public final Lazy secondViewModel = FlowKt.lazyWithMode(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new OwnerGetter(this, 3), null, 3));
    public final Lazy synchronizedViewModel = FlowKt.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, new PresentValue(this, null, null, 12));
    /**
     * The FieldInitializer indices do not follow declaration order (capabilities 0, pageState 1,
     * fromPageName 2, pageBadges 4, pageRows 5), so keep each index with its field when moving
     * these lines.
     */
    public final LazyValue capabilities = FlowKt.lazy(new FieldInitializer(this, 0));
    public final LazyValue fromPageName = FlowKt.lazy(new FieldInitializer(this, 2));
    public final LazyValue pageState = FlowKt.lazy(new FieldInitializer(this, 1));
    public final LazyValue pageBadges = FlowKt.lazy(new FieldInitializer(this, 4));
    public final LazyValue pageRows = FlowKt.lazy(new FieldInitializer(this, 5));
    public static final int ZERO_INDEX = 0;

    public static final void launchCapabilityAction(CapabilityListFragment fragment, AssetMetadata capability) {
        // getClass() throws NullPointerException on a null fragment, so nothing is launched in
        // that case; the launched block is a new ActionCoroutine holding the fragment and the
        // capability.
        fragment.getClass();
        Launcher.launch(com.google.android.gms.internal.measurement.m1_2.z(fragment), null, 0, new ActionCoroutine(fragment, capability, null), 3);
    }

    /**
     * Returns the flat list of rows for the current entries. The first loop maps every entry to
     * exactly one item: a Capability, a JsonValue wrapping a list of rows, or UnitValue. The
     * second loop expands those items in order into result. Any entry whose type or sub-type has
     * no branch throws NoWhenBranchMatchedException, so a single unexpected entry aborts the whole
     * list rather than being skipped.
     */
    public static final ArrayList buildCapabilityItems(CapabilityListFragment fragment, androidx.compose.runtime.n_2 composerParam) {
        fragment.getClass();
        // composerParam must be an r_2 at runtime; a composer of another class fails here with
        // ClassCastException.
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerParam;
        // Along every non-throwing path, each composer.X call in this method is matched by a later
        // composer.r(false), nested like brackets; this outer one is matched just before the
        // return, so add or remove such calls only in pairs.
        composer.X(-249919407);
        // The capabilities value is cast to List and walked as an Iterable, and each element is
        // then cast to CapabilityEntry, so an element of any other type throws ClassCastException
        // inside the loop.
        Iterable entries = (Iterable) (List) fragment.capabilities.getValue();
        // Pre-sizes the intermediate list from the entries, with 10 as the default argument; the
        // list ends up holding exactly one item per entry.
        int size = CollectionUtils.collectionSizeOrDefault(entries, 10);
        ArrayList list = new ArrayList<>(size);
        Iterator iterator = entries.iterator();
        // Declared outside the loop because the flattening step after the loop reads whatever
        // value it holds when the loop ends.
        List groupItems;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass, including the final pass that breaks, so after the loop
            // groupItems is always EmptyList.INSTANCE; inside the download branch it is replaced
            // only when a recognised DownloadState builds rows.
            groupItems = EmptyList.INSTANCE;
            if (!hasNext) {
                break;
            }
            CapabilityEntry capabilityEntry = (CapabilityEntry) iterator.next();
            boolean isTypedMetadata = capabilityEntry instanceof TypedMetadata;
            // resolved starts as IconDefaults.icons for every entry, and each branch swaps in the
            // ThemeKt.IconsLocal value when the Boolean read for LocalContext.key is false. The
            // Icons object is then only checked for null with getClass(), while the icon stored in
            // each row is a fixed resource number.
            Icons resolved = IconDefaults.icons;
            Object item;
            if (isTypedMetadata) {
                composer.X(-1934862310);
                TypedMetadata typed = (TypedMetadata) capabilityEntry;
                // The type ordinal picks the branch: 0 builds a download-state group, 1 and 2
                // build single rows with ClickAction indices 6 and 7, and any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = typed.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.X(-1934868084);
                            composer.r(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.X(-1934861895);
                        composer.X(907771312);
                        if (!(Boolean) composer.l(LocalContext.key)) {
                            resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                        }
                        composer.r(false);
                        resolved.getClass();
                        // ClickAction indices 0 to 13 each appear exactly once in this method, one
                        // per single-row branch, so every such branch hands ClickAction its own
                        // index.
                        ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 7);
                        item = new Capability(2131231619, capabilityEntry, clickAction);
                        composer.r(false);
                    } else {
                        composer.X(-1934862197);
                        composer.X(907771312);
                        if (!(Boolean) composer.l(LocalContext.key)) {
                            resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                        }
                        composer.r(false);
                        resolved.getClass();
                        ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 6);
                        item = new Capability(2131231619, capabilityEntry, clickAction);
                        composer.r(false);
                    }
                } else {
                    composer.X(-1934861611);
                    String pageName = (String) fragment.fromPageName.getValue();
                    // pageState is cast to DownloadState; a non-null value of another type throws
                    // ClassCastException here, while null passes the cast.
                    DownloadState downloadState = (DownloadState) fragment.pageState.getValue();
                    SwitchLambda switchLambda = new SwitchLambda(15, fragment);
                    AppUtils.checkNotNullParameter(pageName, "fromPageName");
                    composer.X(-1651354166);
                    // The instanceof checks below run in order, and a null or unrecognised
                    // DownloadState matches none of them. It reaches the final else, leaves
                    // groupItems as EmptyList.INSTANCE, and so the entry contributes no rows.
                    boolean isDownloaded = downloadState instanceof Downloaded;
                    EmptyComposerKey emptyKey = androidx.compose.runtime.m_2.d;
                    if (isDownloaded) {
                        composer.X(-1450807216);
                        composer.X(-74409804);
                        ArrayList downloadedItems = new ArrayList<>();
                        composer.X(907771312);
                        if (!(Boolean) composer.l(LocalContext.key)) {
                            resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                        }
                        composer.r(false);
                        resolved.getClass();
                        // Each row gets TypedMetadata.withText(typed, …) with a string looked up
                        // through ResourceStrings.get, but the click actions capture the original
                        // typed, not these text variants.
                        TypedMetadata typed1 = TypedMetadata.withText(typed, ResourceStrings.get(2132083265, composer));
                        // Cached-action pattern used throughout: the value from composer.L is
                        // reused unless a composer.g check on one of the action's inputs returns
                        // true or the stored value is the emptyKey object, in which case a new
                        // action is built and handed to composer.g0. The inputs checked here are
                        // switchLambda, typed and pageName, exactly the values this ClickLambda
                        // captures.
                        boolean clickChanged = composer.g(switchLambda) | composer.g(typed) | composer.g(pageName);
                        Object cachedClick = composer.L();
                        if (clickChanged || cachedClick == emptyKey) {
                            cachedClick = new ClickLambda(switchLambda, typed, pageName, 12);
                            composer.g0(cachedClick);
                        }
                        Action action = (Action) cachedClick;
                        downloadedItems.add(new Capability(2131231580, typed1, action));
                        Iterable iterable = (Iterable) com.google.android.material.internal.j_2.z(new String[]{"/movies/",
                                "/episode/", "/sport/game/"});
                        // true when the source page is a movie, episode or game page
                        boolean isContentPage;
                        // The labelled block sets isContentPage on every path. An empty Collection
                        // gives false without iterating; otherwise iteration stops at the first
                        // fragment that StringSplitters.contains reports for pageName, giving
                        // true, and running out of fragments gives false.
                        search: {
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator1 = iterable.iterator();
                                do {
                                    if (!iterator1.hasNext()) {
                                        isContentPage = false;
                                        break search;
                                    }
                                } while (!StringSplitters.contains(pageName, (String) iterator1.next(), true));
                                isContentPage = true;
                            } else {
                                isContentPage = false;
                            }
                        }
                        // Example: for pageName "/downloaded" none of the three fragments is
                        // reported, so isContentPage is false and showOnPage is true; when any
                        // fragment is reported, showOnPage is false.
                        boolean showOnPage = !isContentPage;
                        boolean showChanged = composer.g(showOnPage);
                        Object cachedShow = composer.L();
                        if (showChanged || cachedShow == emptyKey) {
                            // BooleanAction carries a precomputed flag (kind 0 here, kind 1 for
                            // the downloaded-page check) and is cached on that flag alone, so it
                            // is rebuilt only when the flag flips or nothing is stored yet.
                            cachedShow = new BooleanAction(0, showOnPage);
                            composer.g0(cachedShow);
                        }
                        Action action3 = (Action) cachedShow;
                        AppTheme.current(composer).getClass();
                        TypedMetadata typed2 = TypedMetadata.withText(typed, ResourceStrings.get(2132083403, composer));
                        // The key is switchLambda and typed only; typed2 is rebuilt on every call
                        // and is not part of the key, because the toggle captures typed.
                        boolean firstToggleChanged = composer.g(switchLambda) | composer.g(typed);
                        Object cachedFirstToggle = composer.L();
                        if (firstToggleChanged || cachedFirstToggle == emptyKey) {
                            cachedFirstToggle = new ToggleAction(switchLambda, typed, 0);
                            composer.g0(cachedFirstToggle);
                        }
                        Action action4 = (Action) cachedFirstToggle;
                        // Unlike the first and last rows, which go straight into downloadedItems,
                        // this row and the next are handed to CapabilityComponentsKt.addIf
                        // together with a BooleanAction: here the one built from showOnPage, next
                        // the one built from isDownloadedPage.
                        CapabilityComponentsKt.addIf(downloadedItems, action3, new Capability(2131231514, typed2, action4));
                        // The page name is compared with AppUtils.areEqual against the whole
                        // string "/downloaded", rather than searched for as a fragment like the
                        // three paths above.
                        boolean isDownloadedPage = AppUtils.areEqual(pageName, "/downloaded");
                        boolean downloadedPageChanged = composer.g(isDownloadedPage);
                        Object cachedDownloadedPage = composer.L();
                        if (downloadedPageChanged || cachedDownloadedPage == emptyKey) {
                            cachedDownloadedPage = new BooleanAction(1, isDownloadedPage);
                            composer.g0(cachedDownloadedPage);
                        }
                        Action action5 = (Action) cachedDownloadedPage;
                        AppTheme.current(composer).getClass();
                        TypedMetadata typed3 = TypedMetadata.withText(typed, ResourceStrings.get(2132083021, composer));
                        // ActionTask captures only switchLambda, so that is its whole key; its
                        // first argument is fixed per branch (1 here, 2 and 3 in the Downloading
                        // branches).
                        boolean taskChanged = composer.g(switchLambda);
                        Object cachedTask = composer.L();
                        if (taskChanged || cachedTask == emptyKey) {
                            cachedTask = new ActionTask(1, switchLambda);
                            composer.g0(cachedTask);
                        }
                        Action action6 = (Action) cachedTask;
                        CapabilityComponentsKt.addIf(downloadedItems, action5, new Capability(2131231470, typed3, action6));
                        AppTheme.current(composer).getClass();
                        TypedMetadata typed4 = TypedMetadata.withText(typed, ResourceStrings.get(2132082908, composer));
                        boolean secondToggleChanged = composer.g(switchLambda) | composer.g(typed);
                        Object cachedSecondToggle = composer.L();
                        if (secondToggleChanged || cachedSecondToggle == emptyKey) {
                            cachedSecondToggle = new ToggleAction(switchLambda, typed, 1);
                            composer.g0(cachedSecondToggle);
                        }
                        Action action7 = (Action) cachedSecondToggle;
                        // Every recognised download state ends with a row using string 2132082908
                        // and icon 2131231619, each with its own ToggleAction index; across all
                        // branches ToggleAction indices 0 to 8 each appear once.
                        downloadedItems.add(new Capability(2131231619, typed4, action7));
                        groupItems = ListUtils.toList(downloadedItems);
                        composer.r(false);
                        composer.r(false);
                    } else if (downloadState instanceof Downloading) {
                        composer.X(-1450807148);
                        Downloading downloading = (Downloading) downloadState;
                        composer.X(1421775770);
                        // paused chooses between two two-row layouts that differ in the first row:
                        // ActionTask 2 with string 2132082934 and icon 2131231470 when paused,
                        // ActionTask 3 with string 2132082932 and icon 2131231575 otherwise; the
                        // second row uses ToggleAction 2 or 3.
                        if (downloading.paused) {
                            composer.X(-748322370);
                            Capability[] items = new Capability[2];
                            AppTheme.current(composer).getClass();
                            TypedMetadata typed1 = TypedMetadata.withText(typed, ResourceStrings.get(2132082934, composer));
                            boolean taskChanged = composer.g(switchLambda);
                            Object cachedTask = composer.L();
                            if (taskChanged || cachedTask == emptyKey) {
                                cachedTask = new ActionTask(2, switchLambda);
                                composer.g0(cachedTask);
                            }
                            Action action = (Action) cachedTask;
                            items[0] = new Capability(2131231470, typed1, action);
                            AppTheme.current(composer).getClass();
                            TypedMetadata typed2 = TypedMetadata.withText(typed, ResourceStrings.get(2132082908, composer));
                            boolean toggleChanged = composer.g(switchLambda) | composer.g(typed);
                            Object cachedToggle = composer.L();
                            if (toggleChanged || cachedToggle == emptyKey) {
                                cachedToggle = new ToggleAction(switchLambda, typed, 2);
                                composer.g0(cachedToggle);
                            }
                            Action action3 = (Action) cachedToggle;
                            items[1] = new Capability(2131231619, typed2, action3);
                            groupItems = com.google.android.material.internal.j_2.z(items);
                            composer.r(false);
                        } else {
                            composer.X(-748321888);
                            Capability[] items = new Capability[2];
                            AppTheme.current(composer).getClass();
                            TypedMetadata typed1 = TypedMetadata.withText(typed, ResourceStrings.get(2132082932, composer));
                            boolean taskChanged = composer.g(switchLambda);
                            Object cachedTask = composer.L();
                            if (taskChanged || cachedTask == emptyKey) {
                                cachedTask = new ActionTask(3, switchLambda);
                                composer.g0(cachedTask);
                            }
                            Action action = (Action) cachedTask;
                            items[0] = new Capability(2131231575, typed1, action);
                            AppTheme.current(composer).getClass();
                            TypedMetadata typed2 = TypedMetadata.withText(typed, ResourceStrings.get(2132082908, composer));
                            boolean toggleChanged = composer.g(switchLambda) | composer.g(typed);
                            Object cachedToggle = composer.L();
                            if (toggleChanged || cachedToggle == emptyKey) {
                                cachedToggle = new ToggleAction(switchLambda, typed, 3);
                                composer.g0(cachedToggle);
                            }
                            Action action3 = (Action) cachedToggle;
                            items[1] = new Capability(2131231619, typed2, action3);
                            groupItems = com.google.android.material.internal.j_2.z(items);
                            composer.r(false);
                        }
                        composer.r(false);
                        composer.r(false);
                    } else if (downloadState instanceof Error) {
                        composer.X(-1450807084);
                        Error error = (Error) downloadState;
                        composer.X(-760675522);
                        Capability[] items = new Capability[2];
                        AppTheme.current(composer).getClass();
                        TypedMetadata typed1 = TypedMetadata.withText(typed, ResourceStrings.get(2132083632, composer));
                        // This ClickLambda also captures the Error state, and it is created anew
                        // on every call instead of going through the cached-action pattern used by
                        // the other rows in these branches.
                        ClickLambda clickLambda = new ClickLambda(switchLambda, typed, error, 13);
                        items[0] = new Capability(2131231613, typed1, clickLambda);
                        AppTheme.current(composer).getClass();
                        TypedMetadata typed2 = TypedMetadata.withText(typed, ResourceStrings.get(2132082908, composer));
                        boolean toggleChanged = composer.g(switchLambda) | composer.g(typed);
                        Object cachedToggle = composer.L();
                        if (toggleChanged || cachedToggle == emptyKey) {
                            cachedToggle = new ToggleAction(switchLambda, typed, 4);
                            composer.g0(cachedToggle);
                        }
                        Action action = (Action) cachedToggle;
                        items[1] = new Capability(2131231619, typed2, action);
                        groupItems = com.google.android.material.internal.j_2.z(items);
                        composer.r(false);
                        composer.r(false);
                    } else if (downloadState instanceof Completed) {
                        composer.X(-1450807024);
                        composer.X(-824767427);
                        // Completed gives two rows whose clicks are both ToggleAction based
                        // (indices 5 and 6); the first has its own string and icon 2131231470.
                        Capability[] items = new Capability[2];
                        AppTheme.current(composer).getClass();
                        TypedMetadata typed1 = TypedMetadata.withText(typed, ResourceStrings.get(2132083457, composer));
                        boolean firstToggleChanged = composer.g(switchLambda) | composer.g(typed);
                        Object cachedFirstToggle = composer.L();
                        if (firstToggleChanged || cachedFirstToggle == emptyKey) {
                            cachedFirstToggle = new ToggleAction(switchLambda, typed, 5);
                            composer.g0(cachedFirstToggle);
                        }
                        Action action = (Action) cachedFirstToggle;
                        items[0] = new Capability(2131231470, typed1, action);
                        AppTheme.current(composer).getClass();
                        TypedMetadata typed2 = TypedMetadata.withText(typed, ResourceStrings.get(2132082908, composer));
                        boolean secondToggleChanged = composer.g(switchLambda) | composer.g(typed);
                        Object cachedSecondToggle = composer.L();
                        if (secondToggleChanged || cachedSecondToggle == emptyKey) {
                            cachedSecondToggle = new ToggleAction(switchLambda, typed, 6);
                            composer.g0(cachedSecondToggle);
                        }
                        Action action3 = (Action) cachedSecondToggle;
                        items[1] = new Capability(2131231619, typed2, action3);
                        groupItems = com.google.android.material.internal.j_2.z(items);
                        composer.r(false);
                        composer.r(false);
                    } else if (downloadState instanceof Queued) {
                        // Queued and WaitingForWifi each yield a single row, built the same way
                        // apart from the ToggleAction index (7 here, 8 below).
                        composer.X(-1450806978);
                        composer.X(284819285);
                        composer.X(907771312);
                        if (!(Boolean) composer.l(LocalContext.key)) {
                            resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                        }
                        composer.r(false);
                        resolved.getClass();
                        TypedMetadata typed1 = TypedMetadata.withText(typed, ResourceStrings.get(2132082908, composer));
                        boolean toggleChanged = composer.g(switchLambda) | composer.g(typed);
                        Object cachedToggle = composer.L();
                        if (toggleChanged || cachedToggle == emptyKey) {
                            cachedToggle = new ToggleAction(switchLambda, typed, 7);
                            composer.g0(cachedToggle);
                        }
                        Action action = (Action) cachedToggle;
                        groupItems = com.google.android.material.internal.j_2.y(new Capability(2131231619, typed1, action));
                        composer.r(false);
                        composer.r(false);
                    } else if (downloadState instanceof WaitingForWifi) {
                        composer.X(-1450806918);
                        composer.X(-2033258761);
                        composer.X(907771312);
                        if (!(Boolean) composer.l(LocalContext.key)) {
                            resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                        }
                        composer.r(false);
                        resolved.getClass();
                        TypedMetadata typed1 = TypedMetadata.withText(typed, ResourceStrings.get(2132082908, composer));
                        boolean toggleChanged = composer.g(switchLambda) | composer.g(typed);
                        Object cachedToggle = composer.L();
                        if (toggleChanged || cachedToggle == emptyKey) {
                            cachedToggle = new ToggleAction(switchLambda, typed, 8);
                            composer.g0(cachedToggle);
                        }
                        Action action = (Action) cachedToggle;
                        groupItems = com.google.android.material.internal.j_2.y(new Capability(2131231619, typed1, action));
                        composer.r(false);
                        composer.r(false);
                    } else {
                        composer.X(-1450806863);
                        composer.r(false);
                    }
                    composer.r(false);
                    // Every download-state outcome, empty or not, is wrapped in one JsonValue,
                    // which the flattening loop expands into its rows at this entry's position.
                    JsonValue entry = new JsonValue(groupItems);
                    composer.r(false);
                    item = entry;
                }
                composer.r(false);
            } else if (capabilityEntry instanceof ActionMetadata) {
                composer.X(-1934861043);
                // ActionMetadata is accepted only with placement PLAY. Such an entry becomes one
                // row with ClickAction index 8 and icon 2131231580, the same icon as the first
                // Downloaded row.
                if (((ActionMetadata) capabilityEntry).placement != PlacementType.PLAY) {
                    throw new NoWhenBranchMatchedException();
                }
                composer.X(907771312);
                if (!(Boolean) composer.l(LocalContext.key)) {
                    resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                }
                composer.r(false);
                resolved.getClass();
                ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 8);
                item = new Capability(2131231580, capabilityEntry, clickAction);
                composer.r(false);
            } else if (capabilityEntry instanceof ParcelableMetadata) {
                composer.X(-1934860453);
                // ParcelableMetadata is accepted only with style MORE_INFO_LINK. It shares icon
                // 2131231514 with the Downloaded row whose BooleanAction is built from showOnPage.
                if (((ParcelableMetadata) capabilityEntry).style != TextStyle.MORE_INFO_LINK) {
                    throw new NoWhenBranchMatchedException();
                }
                composer.X(907771312);
                if (!(Boolean) composer.l(LocalContext.key)) {
                    resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                }
                composer.r(false);
                resolved.getClass();
                ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 9);
                item = new Capability(2131231514, capabilityEntry, clickAction);
                composer.r(false);
            } else if (capabilityEntry instanceof AssetMetadata) {
                composer.X(-1934859880);
                Capability capability;
                // AssetMetadata ordinals 0 to 9 each map to one row. Ordinals 0, 2, 3, 4 and 5 use
                // icon 2131231619, ordinals 8 and 9 share 2131231611, and ordinals 1, 6 and 7 each
                // have their own icon; a higher ordinal reaches the default and throws
                // NoWhenBranchMatchedException.
                switch (((AssetMetadata) capabilityEntry).type.ordinal()) {
                    case 0:
                        {
                            composer.X(-1934859227);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            // The ClickAction index does not follow the ordinal (ordinal 0 uses
                            // 12, ordinal 4 uses 1, ordinal 8 uses 0), so check the mapping case
                            // by case before editing it.
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 12);
                            capability = new Capability(2131231619, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 1:
                        {
                            composer.X(-1934859504);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 11);
                            capability = new Capability(2131231417, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 2:
                        {
                            composer.X(-1934859772);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 10);
                            capability = new Capability(2131231619, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 3:
                        {
                            composer.X(-1934857060);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 5);
                            capability = new Capability(2131231619, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 4:
                        {
                            composer.X(-1934858380);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 1);
                            capability = new Capability(2131231619, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 5:
                        {
                            composer.X(-1934858106);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 2);
                            capability = new Capability(2131231619, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 6:
                        {
                            composer.X(-1934858953);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 13);
                            capability = new Capability(2131231632, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 7:
                        {
                            composer.X(-1934857773);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 3);
                            capability = new Capability(2131231607, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 8:
                        {
                            composer.X(-1934858661);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            // Ordinals 8 and 9 share an icon and differ only in their ClickAction
                            // indices, 0 and 4.
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 0);
                            capability = new Capability(2131231611, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    case 9:
                        {
                            composer.X(-1934857428);
                            composer.X(907771312);
                            if (!(Boolean) composer.l(LocalContext.key)) {
                                resolved = (Icons) composer.l(ThemeKt.IconsLocal);
                            }
                            composer.r(false);
                            resolved.getClass();
                            ClickAction clickAction = new ClickAction(fragment, capabilityEntry, 4);
                            capability = new Capability(2131231611, capabilityEntry, clickAction);
                            composer.r(false);
                            break;
                        }
                    default:
                        composer.X(-1934868084);
                        composer.r(false);
                        throw new NoWhenBranchMatchedException();
                }
                composer.r(false);
                item = capability;
            } else {
                if (!(capabilityEntry instanceof GroupCapability)) {
                    composer.X(-1934868084);
                    composer.r(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.X(-1934856793);
                composer.r(false);
                // The group's capabilities are cast to List<AssetMetadata>. Because generic types
                // are erased, an element of another type fails with ClassCastException only when
                // it is assigned to entryItem.
                for (AssetMetadata entryItem : (List<AssetMetadata>) ((GroupCapability) capabilityEntry).capabilities) {
                    if (Launcher.resolve(entryItem.details.value) != null) {
                        AppUtils.checkNotNullParameter(capabilityEntry, "capability");
                    }
                }
                // A GroupCapability entry becomes UnitValue, which is neither a JsonValue nor a
                // Capability, so during flattening it gets groupItems, which is EmptyList.INSTANCE
                // by then, and adds no rows.
                item = UnitValue.INSTANCE;
            }
            // Exactly one item per entry, in entry order, so result keeps the order of
            // capabilities, with each download group's rows appearing at its entry's position.
            list.add(item);
        }
        ArrayList result = new ArrayList<>();
        // Flattening: a JsonValue contributes its items list, a Capability is passed through
        // j_2.y, and any other item contributes groupItems; ListAppender.addAll appends each of
        // these to result in turn.
        for (Object item : list) {
            ListAppender.addAll((Iterable) (item instanceof JsonValue ? ((JsonValue) item).items
                    : item instanceof Capability ? com.google.android.material.internal.j_2.y(item) : groupItems), result);
        }
        composer.r(false);
        return result;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle runs here, after super.onCreate and before any view is created, so style 0 with
        // theme 2132148517 is already in place when onCreateView builds the ComposeView.
        setStyle(0, 2132148517);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // No layout is inflated: the returned view is a ComposeView created from requireContext(),
        // so inflater is only checked here and used nowhere else.
        AppUtils.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        AppUtils.checkNotNullExpressionValue(context, "requireContext()");
        ComposeView view = new ComposeView(context, null, 6);
        // The ComposeView has no parent yet, so getRootView() returns the ComposeView itself and
        // the dimension is applied to that view before its content is set.
        View rootView = view.getRootView();
        AppUtils.checkNotNullExpressionValue(rootView, "rootView");
        UiHelpers.applyDimension(rootView, view.getResources().getDimension(2131165272));
        ContentLambda content = new ContentLambda(this, 1);
        Object singletons = ComposableSingletons.INSTANCE;
        // Each call to onCreateView builds a new ComposeView with a new ContentLambda bound to
        // this fragment, wrapped in a ComposableLambda with a fixed integer key.
        view.setContent(new ComposableLambda(953338120, content, true));
        return view;
    }
}
