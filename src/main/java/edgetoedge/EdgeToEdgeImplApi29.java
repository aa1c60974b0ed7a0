package edgetoedge;

/** Adapter: EdgeToEdge's API 29 setup (see EdgeToEdgeImplBase). */
public final class EdgeToEdgeImplApi29 extends EdgeToEdgeImplBase {
}
