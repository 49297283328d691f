// A small working replacement for RxCache's per-key argument.
package io.rx_cache2;

/**
 * Names one entry among the entries of a cached provider method.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
