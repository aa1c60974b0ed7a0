package h5;

/** Generated-component interface of the app's object graph (Hilt's role: ViewModelComponent). */
public interface e_2 extends dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
