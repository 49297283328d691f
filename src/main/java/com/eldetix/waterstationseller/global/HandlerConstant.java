/*
 * Two distinct int flags, 0 and 1, for telling handler messages apart.
 */
package com.eldetix.waterstationseller.global;

public class HandlerConstant {
    public static final int HANDLER_PAY_ALI_FLAG = 0;
    public static final int HANDLER_PAY_WX_FLAG = 1;
}
