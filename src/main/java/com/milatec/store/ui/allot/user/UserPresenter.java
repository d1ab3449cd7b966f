/*
 * Base presenter that declares the first-load, load-more and refresh actions the user screen
 * triggers.
 */
package com.milatec.store.ui.allot.user;

import com.milatec.frame.ui.BasePresenter;

public abstract class UserPresenter<T> extends BasePresenter<T> {
	abstract void initUser();

	abstract void loadUser();

	abstract void refreshUser();
}
