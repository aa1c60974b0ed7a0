/*
 * Final activity on the generated Hilt_ base, adding only an int constant that is assigned 0 in a
 * static block.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system;

public final class EditorTabbedTranslucentBackgroundSingleTaskActivity extends Hilt_EditorTabbedTranslucentBackgroundSingleTaskActivity {
    public static final int TRANSLUCENT_BACKGROUND_SINGLE_TASK_FLAG;

    static {
        TRANSLUCENT_BACKGROUND_SINGLE_TASK_FLAG = 0;
    }
}
