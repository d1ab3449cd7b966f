/*
 * Collects feedback text and contact details and submits them for the stored user. The member id
 * is read once during screen setup. A tap on the commit button checks that both fields are
 * non-empty, then posts m_id, content and contact. The server's message on success, or the error
 * message on failure, is shown as a toast. The input fields are not cleared afterwards.
 */
package com.milatec.store.ui.mine.setting.opinion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <pre>
 * 描述 ：设置.意見反馈
 * </pre>
 */
public class OpinionAty extends BaseAty {

    @BindView(R.id.opinion_edt_content)
    EditText opinionEdtContent;
    @BindView(R.id.opinion_edt_relation)
    EditText opinionEdtRelation;

    /**
     * Filled once in onCreateActivity from the stored user and reused for every submission made
     * from this screen.
     */
    private String mId;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.advice_feedback);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void requestData() {
    }

    @OnClick(R.id.opinion_fbtn_commit)
    public void onViewClicked() {
        String content = Commonly.getViewText(opinionEdtContent);
        String contact = Commonly.getViewText(opinionEdtRelation);
        // Content is checked before contact, so with both fields empty only the content prompt
        // appears. Each failed check returns before any request is made.
        if (StringUtils.isEmpty(content)) {
            showToast(R.string.input_feedback_content);
            return;
        }
        if (StringUtils.isEmpty(contact)) {
            showToast(R.string.hint_leave_contact_information);
            return;
        }
        feedback(mId, content, contact);
    }

    /**
     * 添加用户反馈
     */
    private void feedback(String m_id, String content, String contact) {
        // The three values are sent under the keys m_id, content and contact.
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("content", content);
        params.put("contact", contact);
        new ApiTool<>().postApi("System/feedback", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                // Success shows whatever message the server response carries rather than a fixed
                // string.
                showToast(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                // Failure shows the error text handed to onError by the listener.
                showToast(message);
            }
        });
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_opinion;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

}
