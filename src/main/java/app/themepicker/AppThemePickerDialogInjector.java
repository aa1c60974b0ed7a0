package app.themepicker;

/** Hilt entry point of the app theme dialog's component (nothing is injected into the dialog). */
public interface AppThemePickerDialogInjector {
}
