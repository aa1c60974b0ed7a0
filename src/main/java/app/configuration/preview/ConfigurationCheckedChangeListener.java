/*
 * Forwards a checkbox change on a preview card to the hosting screen as setItemEnabled, with the
 * card's config id and the new checked value.
 */
package app.configuration.preview;

import android.widget.CompoundButton;

import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** The card's checkbox in edit mode: marks the configuration as checked (for delete). */
public final class ConfigurationCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfigurationsPreviewAdapter adapter;
    public final ConfigurationSnapshot item;
    public final int kind;

    public ConfigurationCheckedChangeListener(ConfigurationsPreviewAdapter adapter, ConfigurationSnapshot item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The host is looked up when the change fires; with no host in miraZo the change is
        // dropped.
        ConfigurationsPreviewFragment listener = (ConfigurationsPreviewFragment) adapter.miraZo;
        if (listener != null) {
            // The checked value is passed as it is, so checking and then unchecking sends true and
            // then false for the same id.
            listener.setItemEnabled(ConfigId.box_impl(item.getConfigId_3sfXtos()), isChecked);
        }
    }
}
