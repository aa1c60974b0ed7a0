package app.di;

/** Generated-component interface of the app's object graph (Hilt's role: SingletonComponent entry points). */
public interface AppComponentApi extends di.ApplicationComponent {
}
