/*
 * Banner events are the shared ones; this adds no methods.
 */
package com.lantarel.reslibrary.base.listener;

public interface BannerListener extends ADEventListener {
}
