// A small working replacement for RxCache's result wrapper.
package io.rx_cache2;

/**
 * The data a cached provider method answers with.
 */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
