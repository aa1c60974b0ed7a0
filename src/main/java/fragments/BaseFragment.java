package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The app's base fragment (its class was not in the first commit): a Fragment whose content view
 * is inflated from contentLayoutId, which subclasses pass to the constructor or set before the
 * view is created, as Fragment(int) does.
 */
public abstract class BaseFragment extends Fragment {
    public int contentLayoutId;

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super();
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
