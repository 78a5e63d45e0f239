/*
 * Lets a ViewModelProvider return a view model that was built elsewhere, for example by injection,
 * instead of creating one itself.
 */
package telraro.com;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands the one view model it wraps to a ViewModelProvider.
 */
public class ViewModelProviderFactory<V extends ViewModel> implements ViewModelProvider.Factory {

    private final V viewModel;

    public ViewModelProviderFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts the wrapped object's exact class or any supertype, such as ViewModel.class
        // itself. A subclass or an unrelated class throws.
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown class name " + modelClass.getName());
    }
}
