package app.ui.hilt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.quarofen.worldclock.config.ui.features.singlechoicedialog.system.SingleChoiceDialog;

/**
 * The result handlers of the editor's dialogs, by kind: 0 = a row picked in SingleChoiceDialog
 * (owner), whose index becomes the dialog's result.
 */
public final class ThemeClickListener implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ThemeClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((SingleChoiceDialog) owner).onItemPicked((Integer) value);
                break;
            default:
                throw new IllegalStateException("ThemeClickListener kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
