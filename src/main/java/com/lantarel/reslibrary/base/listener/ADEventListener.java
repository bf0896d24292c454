package com.lantarel.reslibrary.base.listener;

/** The events that every kind of ad reports. */
public interface ADEventListener {
    void onReady();

    /**
     * Reports a failure with the channel's code and message, both as text.
     */
    void onFail(String code, String msg);

    void onClicked();

    void onShow();

    void onClose();
}
