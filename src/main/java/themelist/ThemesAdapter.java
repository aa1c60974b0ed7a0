package themelist;

import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import C5.l_2;

import app.picker.ActionClickListener;
import app.picker.RowClickSource;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.timezone2.DigitalClockRenderer;
import app.ui.ClickHandler;
import app.ui.binding.DigitalWidgetBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sk.quarofen.worldclock.R;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/**
 * The theme picker's horizontal list of clock styles (one rendered preview per snapshot), with an
 * optional "custom theme" card first. A preview tap hands its snapshot to onItemClick
 * (ActionClickListener kind 3); the custom card calls clickListener (ClickHandler's default kind).
 */
public class ThemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RowClickSource {
    /**
     * View types. The custom card takes position 0, and only while customThemeOffer is set.
     */
    private static final int TYPE_CUSTOM = 0;
    private static final int TYPE_PREVIEW = 1;
    /** ClickHandler kind for the custom card (its default branch). */
    private static final int CUSTOM_CARD_CLICK = 12;

    public final DigitalClockRenderer renderer;
    /** Called with null when the custom theme card is tapped. */
    public Function1 clickListener;
    /** Called with the tapped preview's snapshot. */
    public l_2 onItemClick;
    /**
     * Filled by copying from the caller's list. Later changes to that list are not shown until the
     * next submitList.
     */
    private final List<ConfigurationSnapshot> items = new ArrayList<>();
    private boolean customThemeOffer;

    public ThemesAdapter(DigitalClockRenderer renderer) {
        this.renderer = renderer;
    }

    /** What a preview tap calls (ActionClickListener kind 3). */
    @Override
    public Function1 rowClickCallback() {
        return onItemClick;
    }

    /** Shows these snapshots; with insertCustomThemeOffer the custom theme card comes first. */
    public final void submitList(List<ConfigurationSnapshot> list, boolean insertCustomThemeOffer) {
        items.clear();
        items.addAll(list);
        customThemeOffer = insertCustomThemeOffer;
        // Every row is rebound, since switching the custom card on or off shifts every preview's
        // position by one.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // One extra row for the custom card: 5 snapshots with the offer gives 6.
        return items.size() + (customThemeOffer ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        return customThemeOffer && position == 0 ? TYPE_CUSTOM : TYPE_PREVIEW;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CUSTOM) {
            return new CustomHolder(inflater.inflate(LayoutIds.viewholder_theme_custom, parent, false));
        }
        View view = inflater.inflate(LayoutIds.viewholder_theme_preview, parent, false);
        // The holder keeps the content binding, so binding does not look it up on every bind.
        return new PreviewHolder(view, DigitalWidgetBinding.bind(view.findViewById(ViewIds.themePreviewContent)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomHolder) {
            // The listener is set again on each bind because holders are recycled.
            holder.itemView.setOnClickListener(new ClickHandler(CUSTOM_CARD_CLICK, this));
            return;
        }
        // With the card first, position 1 shows items[0]; without it, positions map straight to
        // items.
        ConfigurationSnapshot snapshot = items.get(customThemeOffer ? position - 1 : position);
        DigitalWidgetBinding content = ((PreviewHolder) holder).content;
        // A recycled holder may still show another row's preview, so it is cleared before
        // rendering.
        DigitalClockRenderer.clearContainers(content);
        int width = holder.itemView.getResources().getDimensionPixelSize(R.dimen.theme_preview_width);
        int height = holder.itemView.getResources().getDimensionPixelSize(R.dimen.theme_preview_height);
        // Every preview renders at the fixed size from the dimens, not at the view's measured
        // size.
        renderer.renderClock(snapshot, content, new Size(width, height));
        // The listener captures this row's snapshot, so a tap reports what the row shows.
        holder.itemView.setOnClickListener(new ActionClickListener(3, this, snapshot));
    }

    /**
     * No binding is kept, because the card only needs a click listener.
     */
    static final class CustomHolder extends RecyclerView.ViewHolder {
        CustomHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the clock content binding that each bind renders into.
     */
    static final class PreviewHolder extends RecyclerView.ViewHolder {
        final DigitalWidgetBinding content;

        PreviewHolder(View view, DigitalWidgetBinding content) {
            super(view);
            this.content = content;
        }
    }
}
