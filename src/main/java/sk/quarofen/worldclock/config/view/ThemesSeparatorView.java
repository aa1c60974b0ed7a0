/*
 * Builds a separator row from an inflated layout: a title taken from an XML attribute, next to a
 * show-all button. If either child view is missing, construction throws an exception that names
 * it. The button's clicks go to a ClickHandler that receives this view, and callers supply a
 * listener through setShowAllClickListener.
 */
package sk.quarofen.worldclock.config.view;

import configresources.ResourceIds;
import configresources.ResourceLayouts;
import configresources.ResourceStyleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ClickHandler;

import j6.g_2;

public final class ThemesSeparatorView extends LinearLayout {

    public View.OnClickListener showAllClickListener;

    public ThemesSeparatorView(Context context) {
        this(context, null);
    }

    public ThemesSeparatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(ResourceLayouts.view_themes_separator, this);
        int id = ResourceIds.themesSeparatorNameTxt;
        TextView textView = (TextView) g_2.m(id, this);
        if (textView != null) {
            id = ResourceIds.themesSeparatorShowAllTxtBtn;
            Button button = (Button) g_2.m(id, this);
            if (button != null) {
                // 0 is LinearLayout.HORIZONTAL, which places the title and the button side by
                // side.
                setOrientation(0);
                TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, ResourceStyleables.ThemesSeparatorViewAttrs, 0, 0);
                textView.setText(styledAttributes.getString(ResourceStyleables.ThemesSeparatorViewAttrs_title));
                // The array is recycled as soon as the title string has been read.
                styledAttributes.recycle();
                button.setOnClickListener(new ClickHandler(5, this));
                return;
            }
        }
        // id holds the last lookup attempted, so the message names the text view if it is missing
        // and the button otherwise.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    public final void setShowAllClickListener(View.OnClickListener onClickListener) {
        this.showAllClickListener = onClickListener;
    }
}
