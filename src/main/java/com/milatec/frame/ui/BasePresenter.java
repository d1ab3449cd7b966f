package com.milatec.frame.ui;

/**
 * The screen that created the presenter sets {@link #view} before its first callback runs.
 */
public abstract class BasePresenter<V> {
    protected V view;
}
