/*
 * The static initializer creates the shared childLockContent value once, from the
 * ChildLockContentLambda singleton; the abstract class holds no instance state.
 */
package app.childlock;

public abstract class ChildLockComposables {

    public static final a0.c_2 childLockContent;

    static {
        ChildLockContentLambda content = ChildLockContentLambda.INSTANCE;
        Object composableMarker = a0.d_2.a;
        childLockContent = new a0.c_2(-1839069071, content, false);
    }
}
