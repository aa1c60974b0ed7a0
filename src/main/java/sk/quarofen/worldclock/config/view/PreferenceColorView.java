/*
 * Shows a preference row with a title, a subtitle and a shape that previews a color. The
 * constructor binds the common text layout and the preview image, throwing if either is missing.
 * setColorPreview remembers the last color and paints the preview according to the enabled state.
 * setEnabled repaints from that remembered value, so the preview follows enabling and disabling
 * without the caller passing the color again.
 */
package sk.quarofen.worldclock.config.view;

import kotlin.jvm.internal.Intrinsics;

import themeres.ColorRes;

import res.ResourceIds;
import res.ResourceLayouts;

import app.ui.binding.PreferenceBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import helpers.ViewBindingHelper;

public final class PreferenceColorView extends BasePreferenceView {
    public final PreferenceBinding binding;
    /**
     * Last value passed to setColorPreview, kept so setEnabled can redraw it; null until the first
     * call.
     */
    public Integer colorValue;

    public PreferenceColorView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PreferenceColorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(ResourceLayouts.view_preference_color, this);

        int id = ResourceIds.includePreferenceCommon;
        View childView = ViewBindingHelper.findChildViewById(id, this);
        if (childView != null) {
            PreferenceBinding preferenceBinding = PreferenceBinding.bind(childView);

            id = ResourceIds.preferenceColorPreviewShape;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindingHelper.findChildViewById(id, this);
            if (shapeableImageView != null) {
                // The preferenceTitle slot holds the preview image and preferenceSubtitle holds
                // the common text binding.
                this.binding = new PreferenceBinding(this, preferenceBinding, shapeableImageView);

                setOrientation(LinearLayout.HORIZONTAL);
                applyAttributes(attributeSet);
                return;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
    }

    @Override // BasePreferenceView
    public TextView getSubtitleTextView() {
        TextView textView = (TextView) ((PreferenceBinding) binding.preferenceSubtitle).preferenceSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "preferenceSubtitleTxt");
        return textView;
    }

    @Override // BasePreferenceView
    public TextView getTitleTextView() {
        TextView textView = (TextView) ((PreferenceBinding) binding.preferenceSubtitle).preferenceTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "preferenceTitleTxt");
        return textView;
    }

    public final void setColorPreview(Integer colorValue) {
        this.colorValue = colorValue;
        // Enabled with a color: that color fills the image and the stroke uses the outline color.
        // Enabled with null: nothing changes, so the previous preview stays. Disabled: the
        // disabled-state color is used for both fill and stroke, whatever the value.
        if (super.isEnabled()) {
            Number number = this.colorValue;
            if (number != null) {
                ((ShapeableImageView) (binding).preferenceTitle).setBackgroundColor(number.intValue());
                ((ShapeableImageView) (binding).preferenceTitle).setStrokeColorResource(ColorRes.md_theme_outline);
            }
        } else {
            ((ShapeableImageView) (binding).preferenceTitle).setBackgroundColor(
                    getContext().getColor(ColorRes.m3_color_on_surface_disabled_state));
            ((ShapeableImageView) (binding).preferenceTitle).setStrokeColorResource(
                    ColorRes.m3_color_on_surface_disabled_state);
        }
    }

    @Override // BasePreferenceView
    public void setEnabled(boolean isEnabled) {
        // super runs first, so isEnabled already reports the new state when the preview is
        // redrawn; it also pushes the state to every child.
        super.setEnabled(isEnabled);
        setColorPreview(colorValue);
    }
}
