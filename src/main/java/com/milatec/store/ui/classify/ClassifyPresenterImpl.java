/*
 * Drives both category fragments. It fetches the category tree through ClassifyInteractorImpl,
 * keeps the parent list and the selected parent, and turns clicks into screen launches. Data goes
 * from loadClassify or refreshClassify to onSucceed, which fills the parent menu and reselects an
 * index through clickParentMenu, which hands the chosen parent to changeChildMenu. Banner clicks
 * read that selected parent's advert and run ruleSkip, which maps a string rule code to a screen.
 * For the codes that need an account, users who are not logged in go to the login screen instead.
 */
package com.milatec.store.ui.classify;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.goods.GoodsCategoryListBean;
import com.milatec.store.ui.allot.MyAllotAty;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.coupon.CouponAty;
import com.milatec.store.ui.hot_sell.HotSellAty;
import com.milatec.store.ui.integral.MyIntegralAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.sign_in.SignInAty;
import com.milatec.store.ui.search.SearchAty;
import com.milatec.store.ui.seckill.SeckillAty;
import com.milatec.store.ui.special.SpecialCommodityAty;
import com.milatec.store.ui.spell_group.SpellGroupAty;
import com.milatec.store.ui.web.WebAty;

import java.util.List;

import org.xutils.x;

public class ClassifyPresenterImpl extends ClassifyPresenter<ClassifyView> implements ClassifyInteractor.OnRequestFinishedListener {

    /**
     * Selected parent index, kept across reloads so that a refresh reselects the same entry when
     * it still exists.
     */
    private int leftMenuPosition = 0;

    private List<GoodsCategoryListBean.ListBean> parentBeans;     // 顶级分类的父分类
    private GoodsCategoryListBean.ListBean childBean;          // 当前的子分类

    private Context context;
    private ClassifyInteractor interactor;

    public ClassifyPresenterImpl(Context context) {
        this.context = context;
        interactor = new ClassifyInteractorImpl();
    }

    /**
     * context must be a BaseAty, because every launch goes through its startActivity with an
     * optional Bundle.
     */
    private void startActivity(Class clazz, Bundle bundle) {
        if (bundle == null) {
            ((BaseAty) context).startActivity(clazz, null);
        } else {
            ((BaseAty) context).startActivity(clazz, bundle);
        }
    }

    @Override
    void loadClassify() {
        // Only the first load shows progress; refreshClassify skips it. Both pass a null category
        // id, so no goods_cate_id parameter is sent.
        view.showProgress();
        interactor.loadClassify(null, this);
    }

    @Override
    void refreshClassify() {
        interactor.loadClassify(null, this);
    }

    @Override
    void clickParentMenu(int position) {
        // Needs a finished load: position indexes parentBeans as it was handed to loadParentMenu.
        // The chosen parent is stored because banner clicks read its advert later.
        leftMenuPosition = position;
        childBean = parentBeans.get(leftMenuPosition);
        view.changeChildMenu(childBean);
    }

    @Override
    void click(View view) {
        // Dispatches on the clicked view's id: the banner follows the selected parent's advert
        // rule and the search icon opens the search screen. Other ids do nothing.
        switch (view.getId()) {
            case R.id.classify_content_iv_banner:
                GoodsCategoryListBean.ListBean.AdvertBean advert = childBean.getAdvert();
                ruleSkip(advert.getTarget_rule(), advert.getParam());
                break;
            case R.id.classify_iv_search:
                startActivity(SearchAty.class, null);
                break;
        }
    }

    /**
     * Rule codes are matched as exact strings, so "06" does not select RULE_COMMODITY_DETAILS.
     */
    private static final String RULE_URL = "1";                 // 跳转网页（param为URL地址）
    private static final String RULE_CLASSIFY = "2";            // 跳转分类（param为分类id）
    private static final String RULE_SEARCH_COMMODITY = "3";    // 跳转搜索（param为关键字）
    private static final String RULE_SUBJECT_COMMODITY = "4";   // 跳转专题（param为专题id）
    private static final String RULE_INTEGRAL = "11";            // 积分首页
    private static final String RULE_COMMODITY_DETAILS = "6";   // 跳转商品详情（param为商品id）
    private static final String RULE_GROUP = "7";               // 跳转拼团
    private static final String RULE_SECKILL = "8";             // 跳转秒杀
    private static final String RULE_ALLOT = "9";               // 跳转调拨
    private static final String RULE_SIGN_IN = "10";            // 跳转签到
    private static final String RULE_COUPON = "12";             // 优惠券

    // 规则跳转
    private void ruleSkip(String target_rule, String param) {
        // An empty rule stops here. Otherwise the code picks a screen: rule "2" with param "35"
        // opens HotSellAty with the goods_list title and goods_cate_id "35". A code with no case,
        // such as "5", starts nothing.
        if (StringUtils.isEmpty(target_rule)) return;
        Bundle bundle = new Bundle();
        // 规则
        switch (target_rule) {
            case RULE_URL:
                bundle.putString("url", param);
                startActivity(WebAty.class, bundle);
                break;
            case RULE_CLASSIFY:
                // A category rule uses a fixed localized title, while a search rule below uses its
                // keyword as both the title and the keywords.
                bundle.putString("title", x.app().getString(R.string.goods_list));
                // 列表
                bundle.putString("goods_cate_id", param);
                startActivity(HotSellAty.class, bundle);
                break;
            case RULE_SEARCH_COMMODITY:
                bundle.putString("title", param);
                bundle.putString("keywords", param);
                startActivity(HotSellAty.class, bundle);
                break;
            case RULE_SUBJECT_COMMODITY:
                bundle.putString("spe_id", param);
                startActivity(SpecialCommodityAty.class, bundle);
                break;
            // The points, allot, sign-in and coupon rules need a login. Without one the login
            // screen opens and the method returns, so the target screen is not launched.
            case RULE_INTEGRAL:
                // 积分
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(MyIntegralAty.class, null);
                break;
            case RULE_COMMODITY_DETAILS:
                bundle.putString("goods_id", param);
                startActivity(CommodityDetailsAty.class, bundle);
                break;
            case RULE_GROUP:
                // 拼团
                startActivity(SpellGroupAty.class, null);
                break;
            case RULE_SECKILL:
                // 秒杀
                startActivity(SeckillAty.class, null);
                break;
            case RULE_ALLOT:
                // 调拨
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(MyAllotAty.class, null);
                break;
            case RULE_SIGN_IN:
                // 签到
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(SignInAty.class, null);
                break;
            case RULE_COUPON:
                // 优惠券
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(CouponAty.class, null);
                break;
        }
    }

    @Override
    void clickChildMenu(String title, String mGoodsCateId) {
        // Opens the same goods list screen as a category rule, but with the tapped title instead
        // of the fixed one.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("goods_cate_id", mGoodsCateId);
        startActivity(HotSellAty.class, bundle);
    }

    /**
     * An empty list still clears the menu through loadParentMenu but selects nothing, so
     * changeChildMenu is not called and the content groups already shown stay in place.
     */
    @Override
    public void onSucceed(GoodsCategoryListBean bean) {
        // 加载父分类
        parentBeans = bean.getList();
        // After every load, the menu is refilled and the previous index reselected, or the first
        // one if it is out of range. For example, index 2 survives a refresh only if the new list
        // still has at least three entries.
        view.loadParentMenu(parentBeans);
        if (leftMenuPosition >= parentBeans.size()) leftMenuPosition = 0;
        // 加载子分类
        if (!parentBeans.isEmpty()) clickParentMenu(leftMenuPosition);
    }

    @Override
    public void onError(String msg) {
        // Only shows the error code as a toast; the stored list and the selection stay as they
        // were.
        view.showToast(msg);
    }
}
