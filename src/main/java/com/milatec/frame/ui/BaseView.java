package com.milatec.frame.ui;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {
    void showToast(String msg);

    void showProgress();

    /**
     * Safe to call when nothing is shown.
     */
    void removeProgress();
}
