/*
 * ViewBindingBase implementation that declares no fields or methods of its own.
 */
package ui.binding;

import views.ViewBindingBase;

public final class EmptyBinding implements ViewBindingBase {}
