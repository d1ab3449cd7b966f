// Stand-in for PayUI of the in-house cn.zero.android.common library (not served by any registry):
// shows the pay-password pad in a dialog over the resumed activity and hands the typed password on.
package cn.zero.android.common.view.payui;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.Map;

public class PayUI {

    /** hint (may be null) is shown in the empty password field. */
    public static void showPayUI(String title, String hint, final PayPwdView.InputCallBack callBack) {
        Activity activity = resumedActivity();
        if (activity == null) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        PayPwdView view = new PayPwdView(activity, null);
        view.title.setText(title);
        view.input.setHint(hint);
        view.callBack = new PayPwdView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                dialog.dismiss();
                callBack.onInputFinish(result);
            }
        };
        dialog.setContentView(view);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        view.input.requestFocus();
        dialog.show();
    }

    /** The resumed activity of this process (else any one still running), read from the ActivityThread. */
    private static Activity resumedActivity() {
        Activity found = null;
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field records = threadClass.getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if (activity == null || activity.isFinishing()) {
                    continue;
                }
                found = activity;
                if ((Boolean) Activity.class.getMethod("isResumed").invoke(activity)) {
                    return activity;
                }
            }
        } catch (ReflectiveOperationException e) {
            // no readable activity list: fall through with what was found
        }
        return found;
    }
}
