package edgetoedge;

/** Adapter: EdgeToEdge's API 30 setup (see EdgeToEdgeImplBase). */
public final class EdgeToEdgeImplApi30 extends EdgeToEdgeImplBase {
}
