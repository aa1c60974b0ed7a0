/*
 * A view binding type with no fields or methods of its own.
 */
package app.ui.binding;

import viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {
}
