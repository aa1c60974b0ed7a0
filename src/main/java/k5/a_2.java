package k5;

/** Generated-component interface of the app's object graph (Hilt's role: ViewModelFactoriesEntryPoint). */
public interface a_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
