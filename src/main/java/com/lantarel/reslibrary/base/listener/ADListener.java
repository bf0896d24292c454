/*
 * Passed to the channel's init; its one method reports success.
 */
package com.lantarel.reslibrary.base.listener;

public interface ADListener {
    void Success();
}
