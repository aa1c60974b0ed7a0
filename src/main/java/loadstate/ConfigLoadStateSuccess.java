package loadstate;

/**
 * The configuration picker's name for app.mirazo's load state (app.mirazo.Success implements it), so
 * its Java collector keeps its types.
 */
public interface ConfigLoadStateSuccess {
}
