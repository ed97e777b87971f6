/*
 * Shows Compose content for the profile passed in the launching intent. onCreate reads the
 * ChildLockArguments parcelable, keeps the target profile's name, avatar and id in fields, and
 * sets content built from this activity. While the activity is started it listens for the local
 * logout broadcast: onStart registers logoutReceiver with broadcastListener as its listener, and
 * onStop unregisters it and clears the listener. The view models are created lazily on first
 * access.
 */
package se.tv4.shared.profiles.mobile.childlock;

import kotlin.LazyKt;

import wrappers.ValueWrapper;

import app.childlock.ChildLockArguments;
import app.childlock.ChildLockActivityHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composables.ComposableSingletons;

import androidx.activity.compose.ComponentActivityKt;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import navigation.ActivityInitializer;

import receivers.LogoutReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.BaseActivity;

import ui.components.ScreenContentLambda;

import app.util.AppUtils;
import kotlin.jvm.functions.Function2;

import profiles.ProfileData;

public final class ChildLockActivity extends BaseActivity {
    public static final int flags = 0;
    /**
     * NONE mode takes no lock, so this lazy must only be read from the main thread; the other
     * three use SYNCHRONIZED.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityInitializer(this, null, 26));
    public final Lazy pinViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 7));
    public final Lazy profileViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 8));
    public final Lazy settingsViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 9));
    /**
     * Matches only broadcasts with this action string, and the sender must use the same string
     * through LocalBroadcastManager.
     */
    public final LogoutReceiver logoutReceiver = new LogoutReceiver(new IntentFilter("user_is_logout_message"));
    public final ChildLockActivityHolder broadcastListener = new ChildLockActivityHolder(this);

    
    /**
     * These three fields are filled in onCreate from the intent's target profile and are null
     * until then.
     */
    public String childName;
    public String childAvatar;
    public String childId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        AppUtils.requireNonNullConcat((Object)intent, "intent");
        ChildLockArguments arguments = (ChildLockArguments) intent.getParcelableExtra("intent_extra_child_lock_arguments");
        // A missing extra stops the activity with IllegalStateException instead of rendering
        // without a profile.
        if (arguments == null) {
            throw new IllegalStateException("No arguments provided to ChildLockActivity!");
        } else {
            ProfileData profile = arguments.targetProfile;
            this.childName = profile.name;
            this.childAvatar = profile.avatar;
            this.childId = profile.id;
            // The fields are filled first, so the content lambda, which is given this activity,
            // can read them when it composes.
            ScreenContentLambda content = new ScreenContentLambda(1, this);
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-626602086, true, content));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LogoutReceiver logoutReceiver = this.logoutReceiver;
        ChildLockActivityHolder broadcastListener = this.broadcastListener;
        // register only once until onStop unregisters again
        if (!logoutReceiver.registered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, logoutReceiver.filter);
            logoutReceiver.registered = true;
            // The listener is set only on registration and cleared in onStop, so the receiver does
            // not keep a reference to the activity while it is stopped.
            logoutReceiver.listener = broadcastListener;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LogoutReceiver logoutReceiver = this.logoutReceiver;
        // Only unregisters what onStart registered, so a second onStop, or one with no matching
        // onStart, does nothing.
        if (logoutReceiver.registered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
            logoutReceiver.registered = false;
            logoutReceiver.listener = null;
        }
    }

}
