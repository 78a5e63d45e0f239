/*
 * Passes values from senders to subscribers by channel name: sendMessage wraps each value with its
 * channel into one shared PublishProcessor, and getMessages filters that stream to one channel and
 * unwraps the value. Nothing is buffered, so a subscriber sees only messages sent after it
 * subscribed.
 */
package telraro.com.data.bus;

import android.text.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public class RxBus<T> {
  class BusMessage<T> {
    String chanel;
    T value;

    public BusMessage(String chanel, T value) {
      this.chanel = chanel;
      this.value = value;
    }
  }

  private PublishProcessor<RxBus<T>.BusMessage<T>> publishProcessor = PublishProcessor.create();
  private Flowable messanger = Flowable.fromPublisher(this.publishProcessor);

  public void sendMessage(String chanel, T value) {
    this.publishProcessor.onNext(new BusMessage<T>(chanel, value));
  }

  /**
   * Channels are compared with TextUtils.equals, so two null names match; values are delivered on
   * the Android main thread.
   */
  public Flowable<T> getMessages(final String chanel) {
    return messanger
      .filter(object -> TextUtils.equals(((RxBus.BusMessage)object).chanel, chanel))
      .map(object -> ((RxBus.BusMessage)object).value)
      .subscribeOn(Schedulers.trampoline())
      .observeOn(AndroidSchedulers.mainThread());
  }
}
