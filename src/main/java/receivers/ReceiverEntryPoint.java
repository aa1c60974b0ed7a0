package receivers;

/** Generated-component interface of the app's object graph (Hilt's role: widget receiver injector). */
public interface ReceiverEntryPoint {
}
