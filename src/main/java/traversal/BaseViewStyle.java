package traversal;

/**
 * The base of ui.widget.PrimaryViewStyle and SecondaryViewStyle, missing from the code; its
 * subclasses and their callers use no member of it.
 */
public abstract class BaseViewStyle {
}
