package app.ui.hilt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.quarofen.worldclock.config.ui.features.singlechoicedialog.system.SingleChoiceDialog;
import sk.quarofen.worldclock.config.ui.features.fontpickerdialog.system.FontPickerDialog;
import sk.quarofen.worldclock.config.ui.features.editor.tabbed.click.ClickSettingsTabbedFragment;
import sk.quarofen.worldclock.base.data.ClickAction;
import sk.quarofen.worldclock.base.data.EPredefinedFonts;
import app.settings.sync.EditorViewModel;
import app.settings.sync.ResolveSecondarySettings;
import androidx.lifecycle.ViewModelKt;
import launcher.CoroutineBuilders;

/**
 * The result handlers of the editor's dialogs, by kind: 0 = a row picked in SingleChoiceDialog
 * (owner), whose index becomes the dialog's result; 1 = a font picked in FontPickerDialog (owner);
 * 12 = the answer of the tap-action dialog in the click tab (owner): the index of the ClickAction
 * saved. h is invoke (the name the row listeners call).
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
        // Each kind casts owner to its own type, so a kind paired with the wrong owner fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                ((SingleChoiceDialog) owner).onItemPicked((Integer) value);
                break;
            case 1:
                ((FontPickerDialog) owner).onFontPicked((EPredefinedFonts) value);
                break;
            case 12: {
                EditorViewModel viewModel = ((ClickSettingsTabbedFragment) owner).getStateViewModel();
                // value is an index into ClickAction.entries; an index out of range throws
                // IndexOutOfBoundsException.
                ClickAction clickAction = ClickAction.entries.get((Integer) value);
                // The save runs in the view model's scope, so it is cancelled only when the view
                // model is cleared, not when the fragment's view goes.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new ResolveSecondarySettings(viewModel, clickAction, null), 3);
                break;
            }
            default:
                // An unknown kind fails at the first invocation, not at construction.
                throw new IllegalStateException("ThemeClickListener kind " + kind);
        }
        // Every kind returns Unit, as a Kotlin (T) -> Unit lambda expects.
        return Unit.INSTANCE;
    }

    public Object h(Object value) {
        return invoke(value);
    }
}
