/*
 * Integer constants for binding; only _all, with value zero, is defined.
 */
package com.eldetix.waterstationseller;

public class BR {
    public static final int _all = 0;
}
