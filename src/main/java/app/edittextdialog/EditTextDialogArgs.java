/*
 * Holds the dialog's four navigation arguments: title and empty-text error as ints, and result key
 * and initial text as strings. fromBundle rebuilds them from a Bundle, checking keys in the order
 * title, result key, empty-text error, text. It throws IllegalArgumentException at the first key
 * that is absent or, for the strings, null. equals and hashCode both use all four fields, and
 * toString lists them in the same order as fromBundle.
 */
package app.edittextdialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.util.ArgsHelper;

import app.support.util.HashHelper;

import kotlin.jvm.internal.Intrinsics;

/** Navigation arguments of the edit text dialog. */
public final class EditTextDialogArgs implements NavArgs {
    public final int argTitle;
    public final int argEmptyTextError;
    public final String argResultKey;
    public final String argText;

    /**
     * The constructor runs no checks, so nulls passed here directly are kept, unlike with
     * fromBundle.
     */
    public EditTextDialogArgs(int title, int emptyError, String key, String text) {
        this.argTitle = title;
        this.argEmptyTextError = emptyError;
        this.argResultKey = key;
        this.argText = text;
    }

    public static EditTextDialogArgs fromBundle(Bundle bundle) {
        Bundle bundle2 = bundle;
        // A null bundle is rejected here before any key is read.
        Intrinsics.checkNotNullParameter(bundle2, "bundle");

        bundle2.setClassLoader(EditTextDialogArgs.class.getClassLoader());
        // containsKey is checked first because getInt returns 0 for a missing key, which could not
        // be told apart from a real value of 0.
        if (!bundle2.containsKey("argTitle")) {
            throw new IllegalArgumentException("Required argument \"argTitle\" is missing and does not have an android:defaultValue");
        } else {
            int argTitle = bundle2.getInt("argTitle");
            if (!bundle2.containsKey("argResultKey")) {
                throw new IllegalArgumentException("Required argument \"argResultKey\" is missing and does not have an android:defaultValue");
            } else {
                // getString can still return null for a key that is present but holds null, hence
                // the separate null check.
                String argResultKey = bundle2.getString("argResultKey");
                if (argResultKey == null) {
                    throw new IllegalArgumentException("Argument \"argResultKey\" is marked as non-null but was passed a null value.");
                } else if (!bundle2.containsKey("argEmptyTextError")) {
                    throw new IllegalArgumentException("Required argument \"argEmptyTextError\" is missing and does not have an android:defaultValue");
                } else {
                    int argEmptyTextError = bundle2.getInt("argEmptyTextError");
                    if (!bundle2.containsKey("argText")) {
                        throw new IllegalArgumentException("Required argument \"argText\" is missing and does not have an android:defaultValue");
                    } else {
                        String argText = bundle2.getString("argText");
                        if (argText == null) {
                            throw new IllegalArgumentException("Argument \"argText\" is marked as non-null but was passed a null value.");
                        } else {
                            return new EditTextDialogArgs(argTitle, argEmptyTextError, argResultKey, argText);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof EditTextDialogArgs)) {
            return false;
        } else {
            EditTextDialogArgs editTextDialogArgs = (EditTextDialogArgs)object;
            // Fields are compared in the order fromBundle reads them: ints by value, and strings
            // with Intrinsics.areEqual, which also treats two nulls as equal.
            if (this.argTitle != editTextDialogArgs.argTitle) {
                return false;
            } else if (!Intrinsics.areEqual(this.argResultKey, editTextDialogArgs.argResultKey)) {
                return false;
            } else if (this.argEmptyTextError != editTextDialogArgs.argEmptyTextError) {
                return false;
            } else if (!Intrinsics.areEqual(this.argText, editTextDialogArgs.argText)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 through the helper methods, starting from the title
        // and ending by adding argText's hash. argText must be non-null here, or this throws
        // NullPointerException.
        int result = Integer.hashCode(this.argTitle);
        result = HashHelper.mix(result * 31, 31, this.argResultKey);
        result = ArgsHelper.mix(this.argEmptyTextError, result, 31);
        return this.argText.hashCode() + result;
    }

    @Override
    public String toString() {
        return ArgsHelper.newBuilder("EditTextDialogArgs(argTitle=", this.argTitle, ", argResultKey=", this.argResultKey, ", argEmptyTextError=")
                .append(this.argEmptyTextError)
                .append(", argText=")
                .append(this.argText)
                .append(")")
                .toString();
    }
}
