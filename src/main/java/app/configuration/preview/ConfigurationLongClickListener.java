/*
 * Turns a long press on a preview card into toggleItemEnabled on the hosting screen, using the
 * card's config id.
 */
package app.configuration.preview;

import android.view.View;

import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** Long press on a preview: toggles edit mode for that configuration. */
public final class ConfigurationLongClickListener implements View.OnLongClickListener {
    public final ConfigurationsPreviewAdapter adapter;
    public final ConfigurationSnapshot item;

    public ConfigurationLongClickListener(ConfigurationsPreviewAdapter adapter, ConfigurationSnapshot item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        ConfigurationsPreviewFragment listener = (ConfigurationsPreviewFragment) adapter.miraZo;
        if (listener == null) {
            // With no host the press is reported as unhandled.
            return false;
        }
        listener.toggleItemEnabled(ConfigId.box_impl(item.getConfigId_3sfXtos()));
        // Returning true consumes the long press, so Android does not also deliver a plain click
        // to the card.
        return true;
    }
}
