package components;

/** Generated-component interface of the app's object graph (Hilt's role: SingletonComponent). */
public interface RootComponentApi extends dagger.hilt.components.SingletonComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
