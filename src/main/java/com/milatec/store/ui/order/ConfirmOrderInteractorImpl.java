/*
 * Builds form parameters for each order-confirmation and order-submission endpoint, posts them
 * through ApiTool, and passes the response's getData() or the error text to the caller's
 * OnRequestFinishListener. Confirm calls expect a ConfirmOrderBean and report to
 * onCofirmOrderSucceed or onConfirmOrderError. Submit calls expect a SubmitOrderBean and report to
 * onSubmitSucceed or onError. Most optional fields are added only when StringUtils.isEmpty reports
 * them non-empty, so the server sees them absent rather than blank. No state is kept between
 * calls; each call creates its own HttpParams and ApiTool.
 */
package com.milatec.store.ui.order;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.bean.flow.ConfirmOrderBean;
import com.milatec.store.bean.flow.SubmitOrderBean;

import okhttp3.Call;
import okhttp3.Response;

public class ConfirmOrderInteractorImpl implements ConfirmOrderInteractor {
    /**
     * Cart-based confirmation: m_id and cart_ids are always sent, while is_use_itgded and m_cpn_id
     * are sent only when non-empty, so the presenter's initial empty coupon id leaves that key
     * out.
     */
    @Override
    public void confirmOrder(String m_id, String cart_ids, String is_use_itgded, String m_cpn_id, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("cart_ids", cart_ids);
        // Only an empty value is skipped, so the presenter's default "0" still passes this check
        // and reaches the server just like "1".
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        // The response is unwrapped with getData() before it is handed on, and an error arrives as
        // a message string that is forwarded unchanged.
        new ApiTool<MilaTecResponse<ConfirmOrderBean>>().postApi("Flow/confirmOrder", params, new ApiListener<MilaTecResponse<ConfirmOrderBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ConfirmOrderBean> o, Call call, Response response) {
                listener.onCofirmOrderSucceed(o.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                listener.onConfirmOrderError(e);
            }
        });
    }

    /**
     * Cart-based submission. adr_id is always sent, and the presenter calls this only after
     * checking that it is non-empty. The parameter named is_user_itgded is still posted under the
     * key is_use_itgded, the same key the confirm call uses.
     */
    @Override
    public void submitOrder(String m_id, String adr_id, String cart_ids, String is_user_itgded, String m_cpn_id, String remark, final OnRequestFinishListener requestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("adr_id", adr_id);
        params.put("cart_ids", cart_ids);
        if (!StringUtils.isEmpty(is_user_itgded)) {
            params.put("is_use_itgded", is_user_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        if (!StringUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        // Submit failures go to onError rather than onConfirmOrderError, and in the presenter that
        // shows a toast without closing the screen.
        new ApiTool<MilaTecResponse<SubmitOrderBean>>().postApi("Flow/submitOrder", params, new ApiListener<MilaTecResponse<SubmitOrderBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SubmitOrderBean> o, Call call, Response response) {
                requestFinishListener.onSubmitSucceed(o.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                requestFinishListener.onError(e);
            }
        });
    }

    /**
     * Single-goods confirmation without a cart: goods_id and quantity are always sent, while
     * attribute ids and description are sent only when a choice was made.
     */
    @Override
    public void fastConfirmOrder(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_user_itgded, String m_cpn_id, final OnRequestFinishListener requestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        if (!StringUtils.isEmpty(is_user_itgded)) {
            params.put("is_use_itgded", is_user_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        // Uses the same bean type and success callback as the cart confirmation, so the presenter
        // handles both results in one place.
        new ApiTool<MilaTecResponse<ConfirmOrderBean>>().postApi("Flow/fastConfirmOrder", params, new ApiListener<MilaTecResponse<ConfirmOrderBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ConfirmOrderBean> o, Call call, Response response) {
                requestFinishListener.onCofirmOrderSucceed(o.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                requestFinishListener.onConfirmOrderError(e);
            }
        });
    }

    /**
     * Puts every field without the emptiness checks the other methods use, so each key is posted
     * with whatever value was passed, including an empty coupon id or remark.
     */
    @Override
    public void fastSubmitOrder(String m_id, String adr_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_user_itgded, String m_cpn_id, String remark, final OnRequestFinishListener requestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("adr_id", adr_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        params.put("goods_attr_ids", goods_attr_ids);
        params.put("goods_attr_desc", goods_attr_desc);
        params.put("is_use_itgded", is_user_itgded);
        params.put("m_cpn_id", m_cpn_id);
        params.put("remark", remark);
        new ApiTool<MilaTecResponse<SubmitOrderBean>>().postApi("Flow/fastSubmitOrder", params, new ApiListener<MilaTecResponse<SubmitOrderBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SubmitOrderBean> o, Call call, Response response) {
                requestFinishListener.onSubmitSucceed(o.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                requestFinishListener.onError(e);
            }
        });
    }

    /**
     * Group confirmation posted to ActivityGroup/oojGroup. group_list_id is optional, while
     * quantity and group_goods_id are always sent.
     */
    @Override
    public void oojGroup(String m_id, String group_list_id, String quantity, String is_user_itgded, String m_cpn_id, String group_goods_id, String goods_attr_ids, String goods_attr_desc, final OnRequestFinishListener requestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        if (!StringUtils.isEmpty(group_list_id)) {
            params.put("group_list_id", group_list_id);
        }
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(is_user_itgded)) {
            params.put("is_use_itgded", is_user_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        params.put("group_goods_id", group_goods_id);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        // Reuses ConfirmOrderBean and onCofirmOrderSucceed, so the presenter treats a group
        // confirmation like the Flow ones.
        new ApiTool<MilaTecResponse<ConfirmOrderBean>>().postApi("ActivityGroup/oojGroup", params, new ApiListener<MilaTecResponse<ConfirmOrderBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ConfirmOrderBean> o, Call call, Response response) {
                requestFinishListener.onCofirmOrderSucceed(o.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                // The ApiListener's own onError runs before the listener is told, unlike the Flow
                // endpoints above.
                super.onError(e, call, response);
                requestFinishListener.onConfirmOrderError(e);
            }
        });
    }

    /**
     * The parameter order differs from the other submit methods: group_goods_id comes second and
     * adr_id ninth, so callers must follow this signature exactly, as the presenter does.
     */
    @Override
    public void groupSubmitOrder(String m_id, String group_goods_id, String quantity, String is_user_itgded, String m_cpn_id, String group_list_id, String goods_attr_ids, String goods_attr_desc, String adr_id, String remark, final OnRequestFinishListener requestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        if (!StringUtils.isEmpty(group_list_id)) {
            params.put("group_list_id", group_list_id);
        }
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(is_user_itgded)) {
            params.put("is_use_itgded", is_user_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        params.put("group_goods_id", group_goods_id);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        // adr_id is always put, after the optional attribute fields, and remark is added only when
        // non-empty.
        params.put("adr_id", adr_id);
        if (!StringUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        new ApiTool<MilaTecResponse<SubmitOrderBean>>().postApi("ActivityGroup/submitOrder", params, new ApiListener<MilaTecResponse<SubmitOrderBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SubmitOrderBean> o, Call call, Response response) {
                requestFinishListener.onSubmitSucceed(o.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                super.onError(e, call, response);
                requestFinishListener.onError(e);
            }
        });
    }



    /**
     * Seckill confirmation; seckill_list_id is always sent, after the optional attribute,
     * is_use_itgded and m_cpn_id fields.
     */
    @Override
    public void sckillConfirmOrder(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_use_itgded, String m_cpn_id, String seckill_list_id, final OnRequestFinishListener requestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        params.put("seckill_list_id",seckill_list_id);
        new ApiTool<MilaTecResponse<ConfirmOrderBean>>().postApi("Seckill/confirmOrder", params, new ApiListener<MilaTecResponse<ConfirmOrderBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ConfirmOrderBean> o, Call call, Response response) {
                requestFinishListener.onCofirmOrderSucceed(o.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                super.onError(e, call, response);
                requestFinishListener.onConfirmOrderError(e);
            }
        });
    }

    /**
     * Seckill submission. remark and seckill_list_id are put without an emptiness check, unlike
     * remark in submitOrder. Attributes, is_use_itgded and m_cpn_id stay optional.
     */
    @Override
    public void sckillSubmitOrder(String m_id, String adr_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_use_itgded, String m_cpn_id, String remark, String seckill_list_id, final OnRequestFinishListener requestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id",m_id);
        params.put("adr_id",adr_id);
        params.put("goods_id",goods_id);
        params.put("quantity",quantity);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        params.put("remark",remark);
        params.put("seckill_list_id",seckill_list_id);
        new ApiTool<MilaTecResponse<SubmitOrderBean>>().postApi("Seckill/submitOrder", params, new ApiListener<MilaTecResponse<SubmitOrderBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SubmitOrderBean> o, Call call, Response response) {
                requestFinishListener.onSubmitSucceed(o.getData());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                super.onError(e, call, response);
                requestFinishListener.onError(e);
            }
        });
    }
}
