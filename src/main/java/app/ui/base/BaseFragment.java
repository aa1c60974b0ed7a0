package app.ui.base;

/** The app's base fragment under another name: fragments.BaseFragment. */
public abstract class BaseFragment extends fragments.BaseFragment {
    public BaseFragment() {
        super();
    }

    /**
     * Passes the content layout id to fragments.BaseFragment unchanged.
     */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
