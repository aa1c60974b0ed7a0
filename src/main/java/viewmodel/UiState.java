package viewmodel;

/** Marker of a screen's state object (what a view model's state flow holds). */
public interface UiState {
}
