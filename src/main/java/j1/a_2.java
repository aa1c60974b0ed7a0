package j1;

/** The view-binding interface under its obfuscated name: viewbinding.ViewBinding. */
public interface a_2 extends viewbinding.ViewBinding {
}
