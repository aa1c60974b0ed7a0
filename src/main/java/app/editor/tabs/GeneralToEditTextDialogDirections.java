/*
 * Navigation action from general settings to a text input dialog. It carries a title id, a result
 * key, an error id for empty text and the starting text as Bundle arguments under fixed keys.
 */
package app.editor.tabs;

import A2.k_2;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.resources3.ViewIds;

public final class GeneralToEditTextDialogDirections implements NavDirections {

    public final int title;
    public final String resultKey;
    public final int emptyTextError;
    public final String text;
    public final int actionId;

    /**
     * Parameters come in the order title, emptyTextError, resultKey, text, unlike the field order,
     * so callers must pass the error id second; nothing is null-checked.
     */
    public GeneralToEditTextDialogDirections(int title, int emptyTextError, String resultKey, String text) {
        super();

        this.title = title;
        this.resultKey = resultKey;
        this.emptyTextError = emptyTextError;
        this.text = text;
        this.actionId = ViewIds.actionFromGeneralToEditTextDialog;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.title);
        bundle.putString("argResultKey", this.resultKey);
        bundle.putInt("argEmptyTextError", this.emptyTextError);
        bundle.putString("argText", this.text);
        return bundle;
    }

	@Override
	public final int getActionId() {
		return this.actionId;
	}

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GeneralToEditTextDialogDirections)) {
            return false;
        }
        final GeneralToEditTextDialogDirections fromGeneralToEditTextDialog = (GeneralToEditTextDialogDirections) object;
        // All four arguments take part in equality, and the strings are compared with equals.
        return this.title == fromGeneralToEditTextDialog.title && Intrinsics.areEqual(this.resultKey, fromGeneralToEditTextDialog.resultKey) && this.emptyTextError == fromGeneralToEditTextDialog.emptyTextError && Intrinsics.areEqual(this.text, fromGeneralToEditTextDialog.text);
    }

    @Override
    public final int hashCode() {
		// text.hashCode() is called directly, so hashCode needs a non-null text even though the
		// constructor does not check it.
		return this.text.hashCode() + n2.i_2.c(this.emptyTextError, k_2.c(Integer.hashCode(this.title) * 31, 31, this.resultKey), 31);
    }

    @Override
    public final String toString() {
        // Prints the fields under their bundle key names, in declaration order.
        final StringBuilder builder = n2.i_2.j("ActionFromGeneralToEditTextDialog(argTitle=", this.title, ", argResultKey=", this.resultKey, ", argEmptyTextError=");
        builder.append(this.emptyTextError);
        builder.append(", argText=");
        builder.append(this.text);
        builder.append(")");
        return builder.toString();
    }
}
