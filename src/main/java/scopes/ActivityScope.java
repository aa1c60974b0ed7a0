package scopes;

/** Generated-component interface of the app's object graph (Hilt's role: activity scope). */
public interface ActivityScope {
}
