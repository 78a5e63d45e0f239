package telraro.com.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model that keeps its subscriptions and disposes them when it is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        // dispose(), unlike clear(), leaves the composite disposed, so any disposable added
        // afterwards is disposed at once.
        mCompositeDisposable.dispose();
        super.onCleared();
    }
}
