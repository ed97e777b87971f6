package androidx.activity;

import android.app.Activity;

/**
 * Not an androidx class: R8 merged the app's own back-press callbacks into this one, placed in androidx.activity;
 * the kind picks the owner's callback. Kind 7 is ProfileActivity's (registered for its lifecycle in onCreate): Back
 * on the profile screen's first page closes the screen (the page's navigation host handles Back on the pages above
 * it first). A kind whose callback no reader in the build shows fails with IllegalStateException.
 */
public final class C_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public C_2(int kind, Object owner) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.kind == 7) {
            ((Activity) this.owner).finish();
            return;
        }
        throw new IllegalStateException("no back callback known for kind " + this.kind);
    }
}
