/*
 * Single-method callback whose perform takes no arguments and returns nothing.
 */
package com.lorrino.provider.callback;

public interface DismissBlock {
    void perform();
}
