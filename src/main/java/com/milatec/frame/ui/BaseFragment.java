package com.milatec.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.xutils.x;

/**
 * Base tab fragment. onCreateView inflates getLayoutResId (subclasses bind to the returned view);
 * the presenter, initialized, onCreateFragment and requestData follow in onViewCreated.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment with its own title bar hides the host's action bar.
        if (getTitlebarResId() != 0 && getActivity() instanceof AppCompatActivity
                && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        }
        presenter = getPresenter();
        if (presenter != null) {
            presenter.view = this;
        }
        initialized();
        onCreateFragment(savedInstanceState);
        requestData();
    }

    protected abstract int getLayoutResId();

    /**
     * May return null: the fragment then has no presenter.
     */
    protected abstract P getPresenter();

    protected abstract void onCreateFragment(Bundle savedInstanceState);

    protected abstract void initialized();

    /**
     * The initial load, run once per view.
     */
    protected abstract void requestData();

    /**
     * Id of the layout's own title bar; 0 keeps the host's action bar.
     */
    protected int getTitlebarResId() {
        return 0;
    }

    public void startActivity(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(getContext(), clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress is shown by the host screen.
     */
    @Override
    public void showProgress() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showProgress();
        }
    }

    @Override
    public void removeProgress() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).removeProgress();
        }
    }
}
