package com.milatec.store.ui.mine.my_evaluate.publish_evaluate;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.system.UploadBean;

import java.util.List;

/**
 * Callbacks the presenter makes to show uploaded images, report success upward, open the next
 * screen and close this one.
 */
public interface PublishEvaluateView extends BaseView {
    void startAty(Class atyClass, Bundle extras);

    void changeImages(List<UploadBean.ListBean> images);

    void refreshOrderDetails();

    void finishAty();
}
