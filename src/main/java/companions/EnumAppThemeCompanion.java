package companions;

/** Companion of EnumAppTheme; the stored-value lookup is EnumAppTheme.map. */
public final class EnumAppThemeCompanion {
}
