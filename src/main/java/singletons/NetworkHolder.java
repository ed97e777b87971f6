/*
 * Holds one FontLock, created when the class loads and shared through this static field.
 */
package singletons;

import app.dispatch.FontLock;

public abstract class NetworkHolder {
    public static final FontLock client = new FontLock();
}
