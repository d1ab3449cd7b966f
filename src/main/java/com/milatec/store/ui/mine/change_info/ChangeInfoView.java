package com.milatec.store.ui.mine.change_info;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.store.bean.center.GetInfoBean;
import com.milatec.store.bean.system.UploadBean;

/**
 * 个人信息业务逻辑回调接口
 */
public interface ChangeInfoView extends BaseView {
    /**
     * 打开图片选择器
     */
    void acquireHead();

    /**
     * 获取别名
     */
    String acquireAlias();

    /**
     * 清空别名
     */
    void clearAlias();

    /**
     * 展示个人信息
     *
     * @param bean 个人信息对象
     */
    void showInfo(GetInfoBean bean);

    /**
     * Shows the new head image after an upload succeeds.
     */
    void showHead(UploadBean.ListBean bean);

    /**
     * 启动Activity
     *
     * @param clazz 待启动的Activity实体类
     * @param bundle 额外的数据
     */
    void startAtyForResult(Class clazz, Bundle bundle, int requestCode);

    /**
     * 启动Activity
     *
     * @param clazz 待启动的Activity实体类
     * @param bundle 额外的数据
     */
    void startAty(Class clazz, Bundle bundle);

    /**
     * Closes the screen. Changes that were never saved are not sent.
     */
    void finishAty();

    /**
     * Updates only the address text on screen. The presenter keeps the ids.
     */
    void changeShowAddress(String provinceName, String cityName, String districtName);
}
