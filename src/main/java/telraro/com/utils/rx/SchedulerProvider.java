/*
 * Supplies the RxJava schedulers for UI, computation and I/O work through one interface.
 */
package telraro.com.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
