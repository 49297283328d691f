/*
 * RxCache provider interface: getUsers wraps the given Flowable list in a Reply and keeps results
 * for two minutes per DynamicKey, unless the EvictProvider forces a reload.
 */
package com.eldetix.waterstationseller.di;

import com.eldetix.waterstationseller.mvp.entity.User;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {
    @LifeCache(duration = 2L, timeUnit = TimeUnit.MINUTES)
    Flowable<Reply<List<User>>> getUsers(Flowable<List<User>> list, DynamicKey idLastUserQueried, EvictProvider evictProvider);

}
