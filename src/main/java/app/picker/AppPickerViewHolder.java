/*
 * Holds the row binding for the app picker; the binding's subtitle view, cast to CheckedTextView,
 * becomes the holder's item view.
 */
package app.picker;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PreferenceBinding;

public final class AppPickerViewHolder extends RecyclerView.ViewHolder {
    public final PreferenceBinding binding;

    public AppPickerViewHolder(PreferenceBinding viewBinding) {
        super((CheckedTextView) viewBinding.preferenceSubtitle);
        binding = viewBinding;
    }
}
