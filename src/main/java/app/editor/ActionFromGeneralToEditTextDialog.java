/*
 * Holds the arguments for navigating from the general settings screen to a text-entry dialog: a
 * title resource, an emptyTextError resource id and the initial text. The result key is not a
 * field. toBundle and toString always write timeZoneNameKey, so every instance reports its result
 * under that one key. Because the key never changes, equals and hashCode cover only title,
 * emptyTextError and text.
 */
package app.editor;

import shared.SharedHelpers;

import navigation.Directions;

import android.os.Bundle;

import androidx.appcompat.widget.M0_2;

import app.resources3.ViewIds;

import merged.MergedHelpers;

public final class ActionFromGeneralToEditTextDialog implements Directions {
    public final int actionId;

    public final int emptyTextError;

    public final String text;
    public final int title;

    public ActionFromGeneralToEditTextDialog(int title, int emptyTextError, String text) {
        this.title = title;
        this.emptyTextError = emptyTextError;
        this.text = text;
        // The id comes from ViewIds and is the same for every instance, so equality ignores it.
        this.actionId = ViewIds.actionFromGeneralToEditTextDialog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionFromGeneralToEditTextDialog)) {
            return false;
        }
        ActionFromGeneralToEditTextDialog actionFromGeneralToEditTextDialog = (ActionFromGeneralToEditTextDialog) other;
        // text.equals dereferences text, so text must be non-null here and in hashCode.
        return this.title == actionFromGeneralToEditTextDialog.title && this.emptyTextError == actionFromGeneralToEditTextDialog.emptyTextError && this.text.equals(actionFromGeneralToEditTextDialog.text);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // The constant term is the same for every instance, so the hash varies only with title,
        // emptyTextError and text.
        int hash = (Integer.hashCode(this.title) * 31 - 1315153541) * 31;
        int withEmptyTextError = MergedHelpers.addIntHash(this.emptyTextError, hash, 31);
        return this.text.hashCode() + withEmptyTextError;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.title);
        // The key is a fixed literal rather than a field, so every dialog opened through this
        // class returns its result under timeZoneNameKey.
        bundle.putString("argResultKey", "timeZoneNameKey");
        bundle.putInt("argEmptyTextError", this.emptyTextError);
        bundle.putString("argText", this.text);
        return bundle;
    }

    @Override
    public final String toString() {
        int argTitle = this.title;
        int argEmptyTextError = this.emptyTextError;
        String argText = this.text;
        StringBuilder sb = SharedHelpers.startBuilder("ActionFromGeneralToEditTextDialog(argTitle=", argTitle, ", argResultKey=timeZoneNameKey, argEmptyTextError=", argEmptyTextError, ", argText=");
        return M0_2.p(sb, argText, ")");
    }
}
