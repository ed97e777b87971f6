/*
 * Declares the accessors an application component provides: the ApplicationScope wrapper and the
 * getAppDependencies object.
 */
package se.tv4.shared.core;

public interface ApplicationComponent {
    ApplicationScope getApplicationScope();

    O2.c_2 getAppDependencies();
}
