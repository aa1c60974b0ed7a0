package app.di;

/** Generated-component interface of the app's object graph (Hilt's role: activity injector). */
public interface MainActivityInjector {
}
