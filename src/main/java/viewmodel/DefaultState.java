package viewmodel;

/** A view model's initial state, the value its state flow holds before the input emits. */
public interface DefaultState {
}
