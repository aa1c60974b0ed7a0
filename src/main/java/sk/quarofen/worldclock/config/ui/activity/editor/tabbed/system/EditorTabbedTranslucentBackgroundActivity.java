/*
 * Final EditorTabbedActivity subclass that adds only one int constant and no behavior.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system;

public final class EditorTabbedTranslucentBackgroundActivity extends EditorTabbedActivity {
    public static final int TRANSLUCENT_BACKGROUND_FLAG;

    static {
        TRANSLUCENT_BACKGROUND_FLAG = 0;
    }
}
