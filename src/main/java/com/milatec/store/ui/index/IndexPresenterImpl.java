/*
 * Drives the home screen. It loads home data and seckill goods through IndexInteracterImpl, caches
 * the latest result of each, and passes them to the view. Clicks arrive as type codes plus
 * positions, which index into those cached lists. The items they find are turned into screen
 * launches, and adverts, navs and section entries go through ruleSkip, keyed by a server-sent rule
 * string. Adding a recommended item to the cart takes two requests: an attribute check, then
 * either a specification picker or a direct add of one unit.
 */
package com.milatec.store.ui.index;

import android.content.Context;
import android.os.Bundle;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.index.IndexBean;
import com.milatec.store.bean.seckill.GetNewlySeckillGoodsBean;
import com.milatec.store.ui.allot.MyAllotAty;
import com.milatec.store.ui.aty_details.AtyDetailsAty;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.coupon.CouponAty;
import com.milatec.store.ui.hot_sell.HotSellAty;
import com.milatec.store.ui.integral.MyIntegralAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.message.MessageAty;
import com.milatec.store.ui.mine.sign_in.SignInAty;
import com.milatec.store.ui.search.SearchAty;
import com.milatec.store.ui.seckill.SeckillAty;
import com.milatec.store.ui.special.SpecialCommodityAty;
import com.milatec.store.ui.spell_group.SpellGroupAty;
import com.milatec.store.ui.web.WebAty;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.x;

public class IndexPresenterImpl extends IndexPresenter<IndexView> implements IndexInteracter.OnRequestFinishedListener {
    /**
     * Type codes sent by the view. SECKILLS and GROUPS mean a single item in itemClick but the
     * "more" list in Click.
     */
    static final int TYPE_CLICK_ADVERTS = 0; //广告点击
    static final int TYPE_CLICK_NAVS = 1; //导航点击
    static final int TYPE_CLICK_SECKILLS = 2; //秒杀点击
    static final int TYPE_CLICK_GROUPS = 3; //团购点击
    static final int TYPE_CLICK_RECOMMENDS_ITEM = 5; //推荐商品点击
    static final int TYPE_CLICK_MESSAGE = 6; //消息点击
    static final int TYPE_CLICK_SEARCH = 7; //搜索
    static final int TYPE_CLICK_RECOMMENDS_CART = 8; //推荐商品 加到购物车

    /**
     * Rule values are matched by exact String equality in ruleSkip, so they must equal the
     * server's strings.
     */
    private static final String RULE_URL = "1"; //URL
    private static final String RULE_CLASSIFY = "2"; //商品分类
    private static final String RULE_SEARCH_COMMODITY = "3"; //搜索商品
    private static final String RULE_SUBJECT_COMMODITY = "4"; //专题商品
    private static final String RULE_INTEGRAL = "11"; //我的积分
    private static final String RULE_COMMODITY_DETAILS = "6"; //商品详情
    private static final String RULE_GROUP = "7"; //团购列表
    private static final String RULE_SECKILL = "8"; //秒杀列表
    private static final String RULE_ALLOT = "9"; //我的调拨
    private static final String RULE_SIGN_IN = "10"; //签到
    private static final String RULE_COUPON = "12"; //领券中心

    private IndexInteracter interacter;
    private Context context;
    /**
     * Carries the goods id from findGoodsAttr to onFindGoodsAttr, whose callback only brings back
     * is_sku.
     */
    private String addCartGoodId; //即将放入购物车商品ID

    /**
     * Latest home data: null before the first onData, and null again if a response holds no data.
     */
    private IndexBean indexBean;
    /**
     * Latest seckill data: null before the first reply and after a seckill error; Click checks for
     * null, itemClick does not.
     */
    private GetNewlySeckillGoodsBean getNewlySeckillGoodsBean;

    /**
     * context must be a BaseAty, because startActivity casts it to one.
     */
    public IndexPresenterImpl(Context context) {
        this.context = context;
        interacter = new IndexInteracterImpl();
    }

    @Override
    void loadData() {
        // Only the first load shows progress. Both requests run in parallel and each callback
        // calls refreshFinish, so it is called twice per load.
        view.showProgress();
        interacter.loadData(this);
        interacter.loadSeckill(this);
    }

    @Override
    void refreshData() {
        interacter.loadData(this);
        interacter.loadSeckill(this);
    }

    @Override
    void refreshSeckill() {
        // Refreshes only the seckill section, for example after its countdown changes status.
        interacter.loadSeckill(this);
    }

    @Override
    void itemClick(int position, int type) {
        // One bundle per call; only the detail-page cases fill it.
        Bundle bundle = new Bundle();
        switch (type) {
            case TYPE_CLICK_ADVERTS: // 广告点击 开始
                // position indexes into the cached list, so onData must have stored non-null data
                // before any click arrives.
                IndexBean.AdvertsBean advertsBean = indexBean.getAdverts().get(position);
                ruleSkip(advertsBean.getTarget_rule(), advertsBean.getParam());
                break; // 广告点击 结束
            case TYPE_CLICK_NAVS: // 导航点击 开始
                IndexBean.NavsBean navsBean = indexBean.getNavs().get(position);
                ruleSkip(navsBean.getTarget_rule(), navsBean.getParam());
                break; // 导航点击 结束
            case TYPE_CLICK_SECKILLS: // 秒杀点击 开始
                GetNewlySeckillGoodsBean.ListBean listBean = getNewlySeckillGoodsBean.getList().get(position);
                // Seckill and group items both open AtyDetailsAty, marked apart by details_type.
                bundle.putString("details_type", "type_seckill");
                bundle.putString("goods_id", listBean.getGoods_id());
                bundle.putString("seckill_timer", getNewlySeckillGoodsBean.getStatus_time());
                bundle.putString("seckill_list_id", listBean.getSeckill_list_id());
                startActivity(AtyDetailsAty.class, bundle);
                break; // 秒杀点击 结束
            case TYPE_CLICK_GROUPS: // 团购点击 开始
                IndexBean.GroupsBean groupsBean = indexBean.getGroups().get(position);
                bundle.putString("details_type", "type_group");
                bundle.putString("goods_id", groupsBean.getGoods_id());
                bundle.putString("group_goods_id", groupsBean.getGroup_goods_id());
                bundle.putString("goods_attr_ids", groupsBean.getGoods_attr_ids());
                startActivity(AtyDetailsAty.class, bundle);
                break; // 团购点击 结束
            case TYPE_CLICK_RECOMMENDS_ITEM: // 推荐商品点击 开始
                IndexBean.RecommendsBean recommendsBean = indexBean.getRecommends().get(position);
                bundle.putString("goods_id", recommendsBean.getGoods_id());
                startActivity(CommodityDetailsAty.class, bundle);
                break; // 推荐商品点击 结束
            case TYPE_CLICK_RECOMMENDS_CART: // 推荐商品加到购物车 开始
                // Login is required first, because addToCart reads the current user's member id.
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                IndexBean.RecommendsBean recommendsCartBean = indexBean.getRecommends().get(position);
                addCartGoodId = recommendsCartBean.getGoods_id();
                // The reply arrives in onFindGoodsAttr, which decides between the picker and a
                // direct add.
                interacter.findGoodsAttr(addCartGoodId, this);
                break; // 推荐商品加到购物车 结束
        }
    }

    @Override
    void sectionsClick(int sectionIndex, int position) {
        // sectionIndex picks the section, and position picks the entry within that section's
        // configure list.
        IndexBean.SectionsBean.ConfigureBean configureBean = (indexBean.getSections().get(sectionIndex)).getConfigure().get(position);
        ruleSkip(configureBean.getTarget_rule(), configureBean.getParam());
    }

    @Override
    void Click(int type) {
        Bundle bundle = new Bundle();
        switch (type) {
            case TYPE_CLICK_SEARCH: // 搜索 开始
                startActivity(SearchAty.class, null);
                break; // 搜索 结束
            case TYPE_CLICK_SECKILLS: // 秒杀更多 开始
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                long day = new Date().getTime();
                // Statuses "1" and "2", an unknown status or no seckill data all keep the current
                // time. Status "3" treats status_time as seconds and multiplies by 1000 for
                // milliseconds; for example, 1500000000 becomes 1500000000000.
                if (null != getNewlySeckillGoodsBean) switch (getNewlySeckillGoodsBean.getStatus()) {
                    case "1": // 未开始
                        day = new Date().getTime();
                        break;
                    case "2": // 进行中
                        day = new Date().getTime();
                        break;
                    case "3": // 已结束
                        day = Long.parseLong(getNewlySeckillGoodsBean.getStatus_time()) * 1000;
                        break;
                }
                // The day goes to SeckillAty as a yyyy-MM-dd string in the default time zone.
                bundle.putString("day", sdf.format(day));
                startActivity(SeckillAty.class, bundle);
                break; // 秒杀更多 结束
            case TYPE_CLICK_GROUPS: // 团购更多 开始
                startActivity(SpellGroupAty.class, null);
                break; // 团购更多 结束
            case TYPE_CLICK_MESSAGE: // 消息 开始
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(MessageAty.class, null);
                break; // 消息 结束
        }
    }

    /**
     * 规则跳转
     */
    private void ruleSkip(String target_rule, String param) {
        // A null or empty rule does nothing, and a rule that matches no case also falls through
        // with no action.
        if (StringUtils.isEmpty(target_rule)) return;

        Bundle bundle = new Bundle();
        switch (target_rule) {
            case RULE_GROUP: // 团购列表
                startActivity(SpellGroupAty.class, null);
                break; // 团购列表
            case RULE_SECKILL: // 秒杀列表
                startActivity(SeckillAty.class, null);
                break; // 秒杀列表
            case RULE_COMMODITY_DETAILS: // 商品详情
                bundle.putString("goods_id", param);
                startActivity(CommodityDetailsAty.class, bundle);
                break; // 商品详情
            case RULE_URL: // url
                bundle.putString("url", param);
                startActivity(WebAty.class, bundle);
                break; // url
            case RULE_CLASSIFY: // 商品分类
                // The title comes from the app's string resources through xUtils' x.app().
                bundle.putString("title", x.app().getString(R.string.goods_list));
                bundle.putString("goods_cate_id", param);
                startActivity(HotSellAty.class, bundle);
                break; // 商品分类
            case RULE_SEARCH_COMMODITY: // 搜索商品
                // For a search rule, param serves as both the page title and the search keywords.
                bundle.putString("title", param);
                bundle.putString("keywords", param);
                startActivity(HotSellAty.class, bundle);
                break; // 搜索商品
            case RULE_SUBJECT_COMMODITY: // 专题商品
                bundle.putString("spe_id", param);
                startActivity(SpecialCommodityAty.class, bundle);
                break; // 专题商品
            case RULE_INTEGRAL: // 我的积分
                // Rules 11, 9, 10 and 12 send a logged-out user to LoginAty; all other rules open
                // their screen directly.
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(MyIntegralAty.class, null);
                break; // 我的积分
            case RULE_ALLOT: // 我的调拨
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(MyAllotAty.class, null);
                break; // 我的调拨
            case RULE_SIGN_IN: // 签到
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(SignInAty.class, null);
                break; // 签到
            case RULE_COUPON: // 领券中心
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(CouponAty.class, null);
                break; // 领券中心
        }
    }

    /**
     * Both branches make the same call, with bundle passed on as is (null when the target needs no
     * extras).
     */
    private void startActivity(Class c, Bundle bundle) {
        if (null != bundle)
            ((BaseAty) context).startActivity(c, bundle);
        else
            ((BaseAty) context).startActivity(c, null);
    }

    @Override
    public void onData(IndexBean indexBean) {
        // refreshFinish runs before the null check, so the refresh indicator stops even when there
        // is no data.
        view.refreshFinish();

        this.indexBean = indexBean;
        // With null data, the method returns without updating any section, but indexBean is now
        // null for later clicks.
        if (null == this.indexBean) {
            return;
        }

        view.adverts(this.indexBean.getAdverts());
        // navigation_count is passed on as the raw string.
        view.navs(this.indexBean.getNavs(), this.indexBean.getNavigation_count());
        view.groups(this.indexBean.getGroups());
        view.recommends(this.indexBean.getRecommends());
        view.sections(this.indexBean.getSections());
    }

    @Override
    public void onSeckill(GetNewlySeckillGoodsBean getNewlySeckillGoodsBean) {
        view.refreshFinish();

        this.getNewlySeckillGoodsBean = getNewlySeckillGoodsBean;
        view.seckills(this.getNewlySeckillGoodsBean);
    }

    @Override
    public void onFindGoodsAttr(int is_sku) {
        // 1 means the goods has attributes, so the view opens a picker for addCartGoodId. Any
        // other value adds quantity "1" with empty attribute fields, which addToCart leaves out of
        // the request.
        if (1 == is_sku) { // 含有商品属性
            view.showSpecification(addCartGoodId);
        } else { // 不含有属性
            interacter.addToCart(addCartGoodId, "1", "", "", this);
        }
    }

    @Override
    public void onAddSucceed(String msg) {
        view.showToast(msg);
        // After a successful add, the view is asked to reload its cart badge count.
        view.refreshCartNumber();
    }

    @Override
    public void onError(String msg) {
        // msg is ignored; only the refresh ends, and the cached indexBean is kept.
        view.refreshFinish();
    }

    @Override
    public void onSeckillError(String msg) {
        view.refreshFinish();
        // Clearing the cache makes Click fall back to today's date, and the view receives null for
        // the seckill section.
        getNewlySeckillGoodsBean = null;
        view.seckills(getNewlySeckillGoodsBean);
    }

}
