/*
 * Counts elapsed seconds and reports each tick to a callback on the Android main thread.
 * showCountDown adds an RxJava interval subscription to a shared CompositeDisposable;
 * hideCountDown disposes every timer started since the last hide and reports the end itself.
 */
package com.eldetix.waterstationseller.global;

import com.eldetix.waterstationseller.utils.BiCallback;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class CountDownUtils {
    /**
     * Created lazily by showCountDown and set back to null by hideCountDown, so a disposed
     * container is never reused.
     */
    private CompositeDisposable mCompositeDisposable;

    @Inject
    public CountDownUtils() {
    }

    public void showCountDown(int second, BiCallback<Integer, Boolean> consumer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // With second = 3 the callback gets (0,false), (1,false), (2,false) at 0 s, 1 s and 2 s,
        // then take completes and onComplete sends (0,true); second = 0 ends at once.
        mCompositeDisposable.add(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Publisher<Integer>>() {
                    @Override
                    public Flowable<Integer> apply(@NonNull Long integer) throws Exception {
                        return Flowable.just(integer.intValue());
                    }
                })
                .take(second)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        consumer.accept(integer, false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        consumer.accept(0, true);
                    }

                    @Override
                    public void onComplete() {
                        consumer.accept(0, true);
                    }
                })
        );
    }

    public void hideCountDown(BiCallback<Integer, Boolean> consumer) {
        if (mCompositeDisposable != null) {
            if (!mCompositeDisposable.isDisposed()) {
                mCompositeDisposable.dispose();
            }
            mCompositeDisposable = null;
            // Sent here because disposal stops onComplete from firing; skipped when nothing was
            // started since the last hide.
            consumer.accept(0, true);
        }
    }
}
