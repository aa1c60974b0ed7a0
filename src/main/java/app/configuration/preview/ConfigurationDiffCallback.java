package app.configuration.preview;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/**
 * The preview list's diff (the adapter's old items and maps against the new ones): an item is
 * the same configuration when the config ids match (the ad slot, null, matches the ad slot), and
 * its contents are the same when the snapshot and its edit-mode and checked states are.
 */
public final class ConfigurationDiffCallback extends DiffUtil.Callback {
    private final ConfigurationsPreviewAdapter adapter;
    private final List<?> newItems;
    private final Map<?, ?> newEdited;
    private final Map<?, ?> newChecked;

    /**
     * The old side is read live from the adapter, so the diff must run before the adapter takes
     * the new items and maps, or old and new would be the same.
     */
    public ConfigurationDiffCallback(ConfigurationsPreviewAdapter adapter, List<?> newItems, Map<?, ?> newEdited, Map<?, ?> newChecked, int kind) {
        this.adapter = adapter;
        this.newItems = newItems;
        this.newEdited = newEdited;
        this.newChecked = newChecked;
    }

    private List<?> oldItems() {
        return (List<?>) adapter.items;
    }

    @Override
    public int getOldListSize() {
        return oldItems().size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /** areItemsTheSame under the name the adapter calls. */
    public boolean d(int oldPosition, int newPosition) {
        return areItemsTheSame(oldPosition, newPosition);
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldItems().get(oldPosition);
        Object newItem = newItems.get(newPosition);
        // A null entry is the ad slot. Two nulls are the same item; a null against a snapshot
        // never is.
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        // Identity is the config id alone, so a snapshot whose contents changed under the same id
        // is rebound, not moved.
        return ((ConfigurationSnapshot) oldItem).getConfigId_3sfXtos() == ((ConfigurationSnapshot) newItem).getConfigId_3sfXtos();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldItems().get(oldPosition);
        Object newItem = newItems.get(newPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        // The id comes from the new item. DiffUtil asks for contents only after areItemsTheSame
        // held, so the old item has the same id.
        ConfigId id = ConfigId.box_impl(((ConfigurationSnapshot) newItem).getConfigId_3sfXtos());
        // A change in the edit-mode or checked map alone rebinds the card. An id missing from both
        // maps counts as equal.
        return oldItem.equals(newItem)
                && Objects.equals(adapter.editedConfigurations.get(id), newEdited.get(id))
                && Objects.equals(adapter.checkedConfigurations.get(id), newChecked.get(id));
    }
}
