/*
 * Holds a permission name string whose prefix matches the application id.
 */
package com.eldetix.waterstationseller;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.todo.vvrentalnumber.permission.JPUSH_MESSAGE";
    }
}
