/*
 * Wraps one ChildLockActivity in an immutable holder; the constructor stores the given reference
 * as is, with no null check.
 */
package app.childlock;

import se.tv4.shared.profiles.mobile.childlock.ChildLockActivity;

public final class ChildLockActivityHolder {
    public final ChildLockActivity activity;

    public ChildLockActivityHolder(ChildLockActivity childLockActivity) {
        this.activity = childLockActivity;
    }
}
