/*
 * Routes clicks on a preview card, and on its overflow menu items, to the hosting screen held in
 * the adapter's miraZo field. There is one instance per card view and kind, each carrying the
 * card's snapshot. For the overflow button it builds a PopupMenu, hides the move and duplicate
 * entries the host rules out, and registers itself as the menu's listener. The chosen entry then
 * comes back through onMenuItemClick, which maps each menu id to one host call.
 */
package app.configuration.preview;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.resources5.Menus;
import sk.quarofen.worldclock.R;
import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/**
 * The preview card's click listener: kind 0 = tap on the preview, 1 = the "more" button (the
 * card's action menu, menu_configuration_preview_overflow), 2 = the pin button, 3 = the edit
 * button.
 */
public final class ConfigurationClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public final ConfigurationsPreviewAdapter adapter;
    public final ConfigurationSnapshot item;
    public final int kind;

    public ConfigurationClickListener(ConfigurationsPreviewAdapter adapter, ConfigurationSnapshot item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The host is read at click time; when the adapter has none, the click does nothing.
        ConfigurationsPreviewFragment listener = (ConfigurationsPreviewFragment) adapter.miraZo;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 0:
                listener.onItemClick(item);
                return;
            case 1: {
                ConfigId id = ConfigId.box_impl(item.getConfigId_3sfXtos());
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(Menus.menu_configuration_preview_overflow);
                Menu menu = popup.getMenu();
                // Visibility, not the enabled state, is set: when canMoveUp is false for this id
                // the entry is hidden rather than greyed, and the same holds for move down and
                // duplicate.
                menu.findItem(R.id.menu_item_move_up).setVisible(listener.canMoveUp(id));
                menu.findItem(R.id.menu_item_move_down).setVisible(listener.canMoveDown(id));
                menu.findItem(R.id.menu_item_duplicate).setVisible(listener.canAddItem());
                // Registering this listener makes the popup's selection arrive in onMenuItemClick,
                // where the same item and host are used.
                popup.setOnMenuItemClickListener(this);
                popup.show();
                return;
            }
            case 2:
                listener.requestPinWidget(item);
                return;
            // Any kind other than 0, 1 or 2 ends here, so kind 3 and any unknown kind both open
            // the editor.
            default:
                listener.onItemEditorRequested(item);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ConfigurationsPreviewFragment listener = (ConfigurationsPreviewFragment) adapter.miraZo;
        if (listener == null) {
            return false;
        }
        // The id is worked out once, before dispatch, and shared by every id-based branch; change
        // theme passes the whole snapshot instead.
        ConfigId id = ConfigId.box_impl(item.getConfigId_3sfXtos());
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_item_move_up) {
            listener.onItemMovedUp(id);
        } else if (itemId == R.id.menu_item_move_down) {
            listener.onItemMovedDown(id);
        } else if (itemId == R.id.menu_item_duplicate) {
            listener.onItemDuplicated(id);
        } else if (itemId == R.id.menu_item_change_timezone) {
            listener.onItemSettings(id);
        } else if (itemId == R.id.menu_item_change_theme) {
            listener.onItemEdit(item);
        } else if (itemId == R.id.menu_item_delete) {
            listener.onDeleteTimeZone(id);
        } else {
            // Returning false reports the menu click as not handled, both for unknown menu ids and
            // when there is no host.
            return false;
        }
        return true;
    }
}
