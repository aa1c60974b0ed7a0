package di;

/** Generated-component interface of the app's object graph (Hilt's role: the application's generated injector). */
public interface ApplicationComponent {
}
