package injectors;

/** The injector of the activity (marker; the activity component implements it). */
public interface EditorTabbedActivity_GeneratedInjector {
}
