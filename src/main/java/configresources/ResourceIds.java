package configresources;

/** Adapter: the app's view ids (app.resources5.ResourceIds, pinned to R.id). */
public abstract class ResourceIds extends app.resources5.ResourceIds {
}
