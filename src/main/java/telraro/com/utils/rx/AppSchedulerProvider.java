package telraro.com.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's threads: the main thread for the UI, Rx's pools for computation and I/O.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler ui() {
        // Anything that touches views must observe on this scheduler.
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        // io() adds threads for blocking calls, while computation() is bounded by the CPU count.
        return Schedulers.io();
    }
}
