/*
 * Runs the group-buy screen: initData asks the interactor for adverts and the first goods page,
 * and the interactor reports back through the onLoad/onRefresh/onError callbacks below, which
 * store the results and push them to the view. The page counter p is shared by refreshGoods,
 * loadGoods and onError, so a failed page can be asked for again. Advert and goods clicks become
 * activity launches, with a Bundle built from the stored item.
 */
package com.milatec.store.ui.spell_group;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.GetAdBean;
import com.milatec.store.bean.activity_group.GoodsListBean;
import com.milatec.store.ui.allot.MyAllotAty;
import com.milatec.store.ui.aty_details.AtyDetailsAty;
import com.milatec.store.ui.commodity_details.CommodityDetailsAty;
import com.milatec.store.ui.coupon.CouponAty;
import com.milatec.store.ui.hot_sell.HotSellAty;
import com.milatec.store.ui.integral.MyIntegralAty;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.ui.mine.sign_in.SignInAty;
import com.milatec.store.ui.seckill.SeckillAty;
import com.milatec.store.ui.special.SpecialCommodityAty;
import com.milatec.store.ui.web.WebAty;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class SpellGroupPresenterImpl extends SpellGroupPresenter<SpellGroupView> implements SpellGroupInteractor
		.OnRequestFinishedListener {

	/**
	 * Category id sent with every goods request; nothing in this class changes it.
	 */
	private String goodCateId = "0";
	/**
	 * One-based goods page number: initData and refreshGoods reset it to 1, loadGoods raises it
	 * before sending, and onError steps it back.
	 */
	private int p = 1;
	/**
	 * Stays unset until onLoadAdSucceed runs; clickAdvert reads only its first entry.
	 */
	private List<GetAdBean.ListBean> advert;
	private List<GoodsListBean.ListBean> goods;
	private SpellGroupInteractor interactor;

	public SpellGroupPresenterImpl() {
		interactor = new SpellGroupInteractorImpl();
	}

	@Override
	void clickAdvert(View v) {
		// The view is shown adverts only when the list is non-empty, because onLoadAdSucceed
		// returns early on an empty list.
		GetAdBean.ListBean ad = advert.get(0);
		ruleSkip(ad.getTarget_rule(), ad.getParam());
	}

	// Advert target rules
	private static final String RULE_URL = "1";
	private static final String RULE_CLASSIFY = "2";
	private static final String RULE_SEARCH_COMMODITY = "3";
	private static final String RULE_SUBJECT_COMMODITY = "4";
	private static final String RULE_INTEGRAL = "11";
	private static final String RULE_COMMODITY_DETAILS = "6";
	private static final String RULE_COUPON = "12";
	private static final String RULE_SECKILL = "8";
	private static final String RULE_GROUP = "7";
	private static final String RULE_ALLOT = "9";
	private static final String RULE_SIGN_IN = "10";


	/**
	 * Maps an advert rule code to a screen and passes relate as that screen's bundle value. An
	 * empty rule or an unknown code opens nothing, and rules 7 and 8 ignore relate.
	 */
	private void ruleSkip(String rule, String relate) {
		if (StringUtils.isEmpty(rule)) {
			return;
		}

		Bundle bundle = new Bundle();
		switch (rule) {
			case RULE_CLASSIFY: {
				bundle.putString("title", x.app().getString(R.string.goods_list));
				bundle.putString("goods_cate_id", relate);
				view.startAty(HotSellAty.class, bundle);
				break;
			}
			case RULE_URL: {
				bundle.putString("url", relate);
				view.startAty(WebAty.class, bundle);
				break;
			}
			case RULE_SEARCH_COMMODITY: {
				// A search uses the same text both as the page title and as the search keywords.
				bundle.putString("title", relate);
				bundle.putString("keywords", relate);
				view.startAty(HotSellAty.class, bundle);
				break;
			}
			case RULE_SUBJECT_COMMODITY: {
				bundle.putString("spe_id", relate);
				view.startAty(SpecialCommodityAty.class, bundle);
				break;
			}
			case RULE_INTEGRAL: {
				// Rules 11, 12, 9 and 10 send a logged-out user to login instead and return before
				// the target screen is opened.
				if (!LoginStatus.isLogin()) {
					view.startAty(LoginAty.class, null);
					return;
				}
				view.startAty(MyIntegralAty.class, null);
				break;
			}
			case RULE_COMMODITY_DETAILS: {
				bundle.putString("goods_id", relate);
				view.startAty(CommodityDetailsAty.class, bundle);
				break;
			}
			case RULE_COUPON: {
				if (!LoginStatus.isLogin()) {
					view.startAty(LoginAty.class, null);
					return;
				}
				view.startAty(CouponAty.class, null);
				break;
			}
			case RULE_SECKILL: {
				view.startAty(SeckillAty.class, null);
				break;
			}
			case RULE_ALLOT: {
				if (!LoginStatus.isLogin()) {
					view.startAty(LoginAty.class, null);
					return;
				}
				view.startAty(MyAllotAty.class, null);
				break;
			}
			case RULE_GROUP: {
				view.startAty(SpellGroupAty.class, null);
				break;
			}
			case RULE_SIGN_IN: {
				if (!LoginStatus.isLogin()) {
					view.startAty(LoginAty.class, null);
					return;
				}
				view.startAty(SignInAty.class, null);
				break;
			}
			default: {
				break;
			}
		}
	}

	@Override
	void clickGoods(View v, int p, int eventCode) {
		// Here p is the row position reported by the adapter, not the page counter. Event codes 0
		// (row tap) and 1 (group button) both open the group detail screen.
		GoodsListBean.ListBean goods = this.goods.get(p);
		switch (eventCode) {
			case 0:
			case 1: {
				Bundle args = new Bundle();
				args.putString("details_type", "type_group");
				args.putString("goods_id", goods.getGoods_id());
				args.putString("group_goods_id", goods.getGroup_goods_id());
				args.putString("goods_attr_ids", goods.getGoods_attr_ids());
				view.startAty(AtyDetailsAty.class, args);
				break;
			}
			default: {
				break;
			}
		}
	}

	@Override
	void initData() {
		// Both requests below start from page 1.
		p = 1;
		interactor.onLoadAdvert(this);
		interactor.onRequestGoods(goodCateId, p + "", this);
	}

	@Override
	void refreshGoods() {
		p = 1;
		interactor.onRequestGoods(goodCateId, p + "", this);
	}

	@Override
	void loadGoods() {
		// Pre-increment: with p at 1 this sends "2" and leaves p at 2; if that request fails,
		// onError brings p back to 1.
		interactor.onRequestGoods(goodCateId, ++p + "", this);
	}

	@Override
	public void onLoadGoodsSucceed(List<GoodsListBean.ListBean> goods) {
		// The held list is replaced with a fresh ArrayList when ListUtils reports it empty, so the
		// first page has a list to append to.
		if (ListUtils.isEmpty(this.goods)) {
			this.goods = new ArrayList<>();
		}
		// Appends the new page, for example 10 held rows plus 10 new ones means 20 rows go to
		// changeGoods.
		this.goods.addAll(goods);
		view.refreshOrLoadSucceed();
		view.changeGoods(this.goods);
	}

	@Override
	public void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> goods) {
		if (ListUtils.isEmpty(this.goods)) {
			this.goods = new ArrayList<>();
		}
		// Clearing and then refilling keeps the same list object when it already held rows, so its
		// contents are replaced rather than extended.
		this.goods.clear();
		this.goods.addAll(goods);
		view.refreshOrLoadSucceed();
		view.changeGoods(this.goods);
	}

	@Override
	public void onLoadAdSucceed(List<GetAdBean.ListBean> advert) {
		// The list is stored even when it is empty, so it always reflects the latest response.
		this.advert = advert;
		if (ListUtils.isEmpty(this.advert)) {
			return;
		}
		view.showAdvert(this.advert);
	}

	@Override
	public void onError(String message) {
		// Errors are logged, the page counter steps back so the failed page is requested again,
		// and the view's refresh/load indicator is stopped.
		Log.e("SpellGroup", message);
		// For example, if loadGoods raised p to 3 and failed, p drops to 2 and the next loadGoods
		// asks for 3 again. At page 1, p stays 1.
		if (p > 1) {
			p--;
		}
		view.refreshOrLoadSucceed();
	}
}
