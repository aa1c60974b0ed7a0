package components;

/** Generated-component interface of the app's object graph (Hilt's role: ActivityComponent). */
public interface ActivityComponentApi extends dagger.hilt.android.components.ActivityComponent {
}
