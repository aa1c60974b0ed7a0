/*
 * Final subtype of BaseViewStyle with no members of its own.
 */
package ui.widget;

import traversal.BaseViewStyle;

public final class PrimaryViewStyle extends BaseViewStyle {
}
