/*
 * Navigation action that opens a choice dialog from the general settings screen. It carries a
 * title id, a result key, the item labels, the enabled flags and the last value. getArguments
 * packs them into the Bundle that the navigation library passes to the destination, and
 * getActionId returns the fixed action id.
 */
package app.editor.tabs;

import A2.k_2;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.appcompat.widget.M0_2;

import app.resources3.ViewIds;

import java.util.Arrays;

public final class GeneralToChoiceDialogDirections implements NavDirections {

    public final int title;
    public final String resultKey;
    public final String[] items;
    public final int lastValue;
    /**
     * May be null; hashCode then counts it as 0.
     */
    public final boolean[] itemsEnabled;
    public final int actionId;

    public GeneralToChoiceDialogDirections(int title, String resultKey, String[] items, int lastValue, boolean[] itemsEnabled) {
        super();

        // Only the items array is null-checked; resultKey and itemsEnabled may be null and then go
        // into the bundle as null.
        Intrinsics.checkNotNullParameter(items, "argItems");

        this.title = title;
        this.resultKey = resultKey;
        this.items = items;
        this.lastValue = lastValue;
        this.itemsEnabled = itemsEnabled;
        // Same for every instance, so two directions differ only in their arguments.
        this.actionId = ViewIds.actionFromGeneralToChoiceDialog;
    }

    @Override
    public final Bundle getArguments() {
        // These key strings are the only link to the destination's argument names, so they must
        // change together with them.
        final Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.title);
        bundle.putString("argResultKey", this.resultKey);
        bundle.putStringArray("argItems", this.items);
        bundle.putBooleanArray("argItemsEnabled", this.itemsEnabled);
        bundle.putInt("argLastValue", this.lastValue);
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
        if (!(object instanceof GeneralToChoiceDialogDirections)) {
            return false;
        }
        final GeneralToChoiceDialogDirections fromGeneralToChoiceDialog = (GeneralToChoiceDialogDirections) object;
        // Intrinsics.areEqual uses equals, so arrays are compared by reference: two instances
        // holding equal contents in distinct arrays are not equal.
        return this.title == fromGeneralToChoiceDialog.title && Intrinsics.areEqual(this.resultKey, fromGeneralToChoiceDialog.resultKey) && Intrinsics.areEqual(this.items, fromGeneralToChoiceDialog.items) && this.lastValue == fromGeneralToChoiceDialog.lastValue && Intrinsics.areEqual(this.itemsEnabled, fromGeneralToChoiceDialog.itemsEnabled);
    }

    @Override
    public final int hashCode() {
		final int itemsHash = (k_2.c(Integer.hashCode(this.title) * 31, 31, this.resultKey) + Arrays.hashCode(this.items)) * 31;
		final int lastValueHash = n2.i_2.c(this.lastValue, itemsHash, 31);
        final boolean[] itemsEnabled = this.itemsEnabled;
        // Array contents are hashed, so equal instances, which share the same arrays, still get
        // equal hashes.
        return lastValueHash + (itemsEnabled == null ? 0 : Arrays.hashCode(itemsEnabled));
    }

    @Override
    public final String toString() {
        final StringBuilder builder = n2.i_2.j("ActionFromGeneralToChoiceDialog(argTitle=", this.title, ", argResultKey=", this.resultKey, ", argItems=");
        builder.append(Arrays.toString(this.items));
        builder.append(", argLastValue=");
        builder.append(this.lastValue);
        builder.append(", argItemsEnabled=");
        final String string = Arrays.toString(this.itemsEnabled);
        return M0_2.p(builder, string, ")");
    }
}
