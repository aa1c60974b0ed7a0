package generated;

/** Generated-component interface of the app's object graph (Hilt's role: GeneratedComponent). */
public interface GeneratedComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
