/*
 * Carries a single int status set at construction; it cannot change afterwards because there is no
 * setter.
 */
package com.eldetix.waterstationseller.mine.bean;

public class SearchFragmentToActivityEventBus {
    private int status;

    public SearchFragmentToActivityEventBus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
