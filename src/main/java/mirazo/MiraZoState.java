package mirazo;

/**
 * The theme picker's name for app.mirazo's load state (Resource implements it), so its Java helpers keep their types.
 */
public interface MiraZoState {
}
