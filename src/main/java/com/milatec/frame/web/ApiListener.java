package com.milatec.frame.web;

import android.app.Activity;
import android.widget.Toast;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseView;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

/**
 * Callbacks of one ApiTool request, all on the main thread. T, the type argument given to the
 * subclass, is the type the reply is parsed into.
 */
public abstract class ApiListener<T> {

    /**
     * Called only when the server answers with code 200.
     */
    public abstract void onComplete(T t, Call call, Response response);

    /**
     * msg is the server's message or a network/parse error text; shown as a toast by default.
     * response is null when no reply was received.
     */
    public void onError(String msg, Call call, Response response) {
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called after onComplete or onError; removes the top screen's progress.
     */
    public void onFinish() {
        Activity top = AppManager.getInstance().getTopActivity();
        if (top instanceof BaseView) {
            ((BaseView) top).removeProgress();
        }
    }
}
