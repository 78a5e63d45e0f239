package telraro.com.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment that has its injected fields set by the hosting activity's fragment injector when it
 * is attached.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are ready before onCreate
        // and later callbacks use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
