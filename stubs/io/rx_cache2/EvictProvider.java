// A small working replacement for RxCache's eviction argument.
package io.rx_cache2;

/**
 * Asks a cached provider method to drop what it holds before answering.
 */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
