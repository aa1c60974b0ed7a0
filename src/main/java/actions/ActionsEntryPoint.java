package actions;

/** Generated-component interface of the app's object graph (Hilt's role: fragment injector). */
public interface ActionsEntryPoint {
}
