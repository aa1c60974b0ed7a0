package state;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** What an editor screen shows: the edited configuration (app.editor.model.FragmentComponent adds the preview size). */
public abstract class EditorState {
    /**
     * Final, so an edit replaces the whole state rather than changing it in place.
     */
    public final ConfigurationSnapshot snapshot;

    protected EditorState(ConfigurationSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
