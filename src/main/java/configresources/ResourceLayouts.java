package configresources;

/** Adapter: the app's layout ids (app.resources5.Layouts, pinned to R.layout). */
public abstract class ResourceLayouts extends app.resources5.Layouts {
}
