// A small working replacement for RxCache: it keeps nothing on disk and always loads.
package io.rx_cache2.internal;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import io.reactivex.Flowable;
import io.rx_cache2.Reply;

/**
 * Builds providers from an interface whose methods take the loading Flowable as an argument and
 * return a Flowable of Reply: each call answers with that loading Flowable's items wrapped in a
 * Reply.
 */
public class RxCache {
    /**
     * The folder the caller set aside for this cache.
     */
    private final File cacheDirectory;

    public RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        for (Object arg : args) {
                            if (arg instanceof Flowable) {
                                return ((Flowable<Object>) arg).map(data -> new Reply<>(data));
                            }
                        }
                        throw new IllegalArgumentException(
                                method.getName() + " has no Flowable to load from");
                    }
                });
    }
}
