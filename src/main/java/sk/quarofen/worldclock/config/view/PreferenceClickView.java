/*
 * Shows a plain preference row with only a title and a subtitle, taken from an included common
 * layout. The constructor fails fast if that layout is missing, then binds it and applies the XML
 * title and subtitle.
 */
package sk.quarofen.worldclock.config.view;

import kotlin.jvm.internal.Intrinsics;

import res.ResourceIds;
import res.ResourceLayouts;

import app.ui.binding.PreferenceBinding;
import app.ui.binding.PreferenceClickBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import helpers.ViewBindingHelper;

public final class PreferenceClickView extends BasePreferenceView {
    public final PreferenceClickBinding binding;

    public PreferenceClickView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PreferenceClickView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(ResourceLayouts.view_preference_click, this);

        int id = ResourceIds.includePreferenceCommon;
        View child = ViewBindingHelper.findChildViewById(id, this);
        // A missing common layout fails at construction, and the message carries the resource name
        // of includePreferenceCommon.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    getResources().getResourceName(id)));
        }

        // label holds the common binding; applyAttributes reads through it, so the assignment must
        // come before that call.
        this.binding = new PreferenceClickBinding(this, PreferenceBinding.bind(child));
        setOrientation(HORIZONTAL);
        applyAttributes(attributeSet);
    }

    @Override // BasePreferenceView
    public TextView getSubtitleTextView() {
        // Both text getters read through the label binding, and the Kotlin check throws if a slot
        // is null.
        TextView subtitleView = (TextView) ((PreferenceBinding) binding.label).preferenceSubtitle;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "preferenceSubtitleTxt");
        return subtitleView;
    }

    @Override // BasePreferenceView
    public TextView getTitleTextView() {
        TextView titleView = (TextView) ((PreferenceBinding) binding.label).preferenceTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "preferenceTitleTxt");
        return titleView;
    }
}
