/*
 * Declares a single constant, _all, with the value zero.
 */
package com.ralredor.apps;

public class BR {
    public static final int _all = 0;
}
