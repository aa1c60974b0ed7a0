package receiverinjection;

/** The entry point a widget receiver is injected through (the app component implements it). */
public interface PinningComponentManager {
}
