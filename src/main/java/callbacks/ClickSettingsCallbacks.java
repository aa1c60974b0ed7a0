package callbacks;

/**
 * What the click editor (ClickSettingsEditorView) reports: its rows report through the verbs of
 * settings.CloseActions: close = the tap action row, cancel = the app row.
 */
public interface ClickSettingsCallbacks extends settings.CloseActions {
    /**
     * Both are abstract, so every implementer must handle both rows.
     */
    void onClickActionClick();

    void onSelectAppClick();

    @Override
    default void close() {
        onClickActionClick();
    }

    @Override
    default void cancel() {
        onSelectAppClick();
    }
}
