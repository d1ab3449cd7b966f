/*
 * Shows the details of one group purchase: requestData asks the presenter to load it, and the
 * presenter hands the loaded bean back to showDetails. showDetails fills the product and price
 * views, puts the group head in front of the member list for the avatar row, and picks which views
 * to show from the status. For the underway status it starts a Timer that counts down to end_time
 * and asks the presenter to reload once the countdown ends. The activity holds at most one Timer,
 * replaces it on each showDetails and cancels it in onDestroy; clicks on both buttons are passed
 * to the presenter.
 */
package com.milatec.store.ui.spell_group.details;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.GroupDetailBean;
import com.milatec.store.ui.spell_group.details.adt.SpellGroupDetailsAdt;
import com.milatec.store.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Description : 拼团详情
 */
public class SpellGroupDetailsAty extends BaseAty<SpellGroupDetailsView, SpellGroupDetailsPresenterImpl> implements SpellGroupDetailsView {

	// 进行中
	static final String STATUS_UNDERWAY = "1";
	// 拼团成功
	static final String STATUS_SUCCEED = "2";
	// 拼团失败
	static final String STATUS_ERROR = "3";

	/**
	 * Intent extra key; the presenter reads the group list id from it when it is built.
	 */
	public static final String KEY_GROUP_LIST_ID = "group_list_id";

	@BindView(R.id.spell_group_commodity_iv_sample)
	ImageView spellGroupCommodityIvSample;
	@BindView(R.id.spell_group_commodity_tv_name)
	TextView spellGroupCommodityTvName;
	@BindView(R.id.spell_group_commodity_tv_group_price)
	TextView spellGroupCommodityTvGroupPrice;
	@BindView(R.id.spell_group_commodity_tv_specification)
	TextView spellGroupCommodityTvSpecification;
	@BindView(R.id.spell_group_commodity_tv_number)
	TextView spellGroupCommodityTvNumber;
	@BindView(R.id.spell_group_commodity_tv_price)
	TextView spellGroupCommodityTvPrice;
	@BindView(R.id.spell_group_commodity_tv_people_number)
	TextView spellGroupCommodityTvPeopleNumber;
	@BindView(R.id.spell_group_commodity_tv_short)
	TextView spellGroupCommodityTvShort;
	@BindView(R.id.spell_group_commodity_linlay_short)
	LinearLayout spellGroupCommodityLinlayShort;
	@BindView(R.id.spell_group_commodity_linlay_unit_price)
	LinearLayout spellGroupCommodityLinlayUnitPrice;
	@BindView(R.id.spell_group_commodity_tv_unit_price)
	TextView spellGroupCommodityTvUnitPrice;
	@BindView(R.id.spell_group_commodity_linlay_price)
	LinearLayout spellGroupCommodityLinlayPrice;
	/**
	 * Countdown area, shown only while the group is underway.
	 */
	@BindView(R.id.spell_group_details_linlay_count)
	LinearLayout spellGroupDetailsLinlayCount;
	@BindView(R.id.spell_group_details_tv_number)
	TextView spellGroupDetailsTvNumber;
	@BindView(R.id.spell_group_details_tv_hour)
	TextView spellGroupDetailsTvHour;
	@BindView(R.id.spell_group_details_tv_minute)
	TextView spellGroupDetailsTvMinute;
	@BindView(R.id.spell_group_details_tv_second)
	TextView spellGroupDetailsTvSecond;
	@BindView(R.id.spell_group_details_tv_success)
	TextView spellGroupDetailsTvSuccess;
	/**
	 * Horizontal avatar row; item spacing and red rings come from the decoration set in
	 * onCreateActivity.
	 */
	@BindView(R.id.spell_group_details_rview_head)
	RecyclerView spellGroupDetailsRviewHead;
	@BindView(R.id.spell_group_details_btn_look_order)
	TextView spellGroupDetailsBtnLookOrder;
	@BindView(R.id.spell_group_details_fbtn_invite_friends)
	FButton spellGroupDetailsFbtnInviteFriends;

	/**
	 * The running countdown, or null; showDetails cancels the old one before creating a new one,
	 * so two never tick at once.
	 */
	private Timer timer;
	private SpellGroupDetailsAdt groupDetailsAdt;

	@Override
	protected int getLayoutResId() {
		return R.layout.aty_spell_group_details;
	}

	@Override
	protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
		setTitle(R.string.spell_buy_details);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		// Items run left to right and are not reversed.
		spellGroupDetailsRviewHead.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		groupDetailsAdt = new SpellGroupDetailsAdt();
		// The decoration must be added before setAdapter so the first layout already uses its
		// offsets and rings.
		spellGroupDetailsRviewHead.addItemDecoration(new RecyclerView.ItemDecoration() {
			private Paint paint;

			{
				// The paint draws a red outline 1dp wide with no fill, so only a ring appears
				// around each avatar.
				paint = new Paint();
				paint.setColor(0xffff1913);
				paint.setStrokeWidth(AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 1));
				paint.setStyle(Paint.Style.STROKE);
			}

			// Every item gets 15dp on the left, 25dp above and 2dp below; only the last item also
			// gets 15dp on the right, which gives equal padding at both ends of the row.
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				outRect.left = AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 15);
				outRect.top = AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 25);
				outRect.bottom = AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 2);
				RecyclerView.Adapter adapter = parent.getAdapter();
				// itemCount minus position equals 1 only for the last item: with 4 items, position
				// 3 gives 4 - 3 = 1.
				if (1 == adapter.getItemCount() - parent.getChildAdapterPosition(view)) {
					outRect.right = AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 15);
				}
			}

			@Override
			public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
				super.onDrawOver(c, parent, state);
				int childCount = parent.getChildCount();
				SpellGroupDetailsAdt adapter = (SpellGroupDetailsAdt) parent.getAdapter();
				for (int i = 0; i < childCount; i++) {
					View view = parent.getChildAt(i);
					int top = view.getTop();
					int bottom = view.getBottom();
					int left = view.getLeft();
					int right = view.getRight();
					if (parent.getChildAdapterPosition(view) < ListUtils.getSize(adapter.getMembers())) {
						// 绘制圆圈
						c.drawCircle(left + (right - left) / 2, top + AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 7) + (bottom - top - AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 7)) / 2, AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 20.5f), paint);
					}
				}
			}
		});
		spellGroupDetailsRviewHead.setAdapter(groupDetailsAdt);
	}

	/**
	 * The presenter is built from this activity's intent, which carries the group list id under
	 * KEY_GROUP_LIST_ID.
	 */
	@Override
	protected SpellGroupDetailsPresenterImpl getPresenter() {
		return new SpellGroupDetailsPresenterImpl(getIntent());
	}

	/**
	 * The first load shows progress; later reloads go through refreshDetail and show none.
	 */
	@Override
	protected void requestData() {
		presenter.acquireGroupDetail();
	}

	@Override
	protected void initialized() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void showDetails(GroupDetailBean data) {
		ImageLoader.loadUrl2Image(data.getCover_path(), spellGroupCommodityIvSample, 0);
		spellGroupCommodityTvName.setText(data.getGoods_name());
		spellGroupCommodityTvGroupPrice.setText(getResources().getString(R.string.currency) + data.getPrice());
		spellGroupCommodityTvSpecification.setText(data.getGoods_attr_desc());
		// The quantity is shown after a multiplication sign, so quantity 2 reads "×2".
		spellGroupCommodityTvNumber.setText("×" + data.getQuantity());
		spellGroupCommodityTvPrice.setText(getResources().getString(R.string.currency) + data.getGroup_price());
		spellGroupCommodityTvPeopleNumber.setText(data.getPeople_limit() + getResources().getString(R.string.person_put_together));
		spellGroupCommodityTvShort.setText(data.getPeople_sur() + getResources().getString(R.string.person));
		spellGroupCommodityTvUnitPrice.setText(getResources().getString(R.string.currency) + data.getPrice());
		// The remaining headcount also appears beside the countdown.
		spellGroupDetailsTvNumber.setText(data.getPeople_sur() + getResources().getString(R.string.person));
		List<GroupDetailBean.MembersBean> members = data.getMembers();
		// A null or empty member list becomes a new list so the group head can still be inserted.
		if (ListUtils.isEmpty(members)) {
			members = new ArrayList<>();
		}
		GroupDetailBean.TheHeadBean theHead = data.getThe_head();
		// The head is built from the_head's fields and put at index 0, so it is always the first
		// avatar.
		members.add(0, new GroupDetailBean.MembersBean(theHead.getM_id(), theHead.getAvatar(), theHead.getNickname(), theHead.getAvatar_path()));
		groupDetailsAdt.setMembers(members);
		// Defaults are the finished layout: result text and order button shown, invite button and
		// countdown hidden; the underway case reverses this.
		spellGroupDetailsBtnLookOrder.setVisibility(View.VISIBLE);
		spellGroupDetailsFbtnInviteFriends.setVisibility(View.GONE);
		spellGroupDetailsTvSuccess.setVisibility(View.VISIBLE);
		spellGroupDetailsLinlayCount.setVisibility(View.GONE);
		String status = data.getStatus();
		// A status outside the three constants keeps the defaults above.
		switch (status) {
			case STATUS_UNDERWAY:
				spellGroupDetailsTvSuccess.setVisibility(View.GONE);
				spellGroupDetailsBtnLookOrder.setVisibility(View.GONE);
				spellGroupDetailsFbtnInviteFriends.setVisibility(View.VISIBLE);
				spellGroupDetailsLinlayCount.setVisibility(View.VISIBLE);
				if (null != timer) {
					timer.cancel();
					timer = null;
				}
				// end_time is read as seconds and multiplied by 1000, then the current time in
				// milliseconds is subtracted; if end_time is 90 s after now, the countdown runs
				// 90000 ms. If the end is already past, CountDownTimer calls onFinish right away
				// with no ticks.
				timer = new Timer(Long.parseLong(data.getEnd_time()) * 1000 - new Date().getTime());
				timer.start();
				break;
			case STATUS_SUCCEED:
				// The selected state is true for success and false for failure; both branches set
				// it so an earlier value never carries over.
				spellGroupDetailsTvSuccess.setSelected(true);
				spellGroupDetailsTvSuccess.setText(getResources().getString(R.string.congratulations_group_buying_success));
				spellGroupDetailsBtnLookOrder.setText(getResources().getString(R.string.look_over_order));
				break;
			case STATUS_ERROR:
				spellGroupDetailsTvSuccess.setSelected(false);
				spellGroupDetailsTvSuccess.setText(getResources().getString(R.string.congratulations_group_buying_error));
				spellGroupDetailsBtnLookOrder.setText(getResources().getString(R.string.crowdordering_detail));
				break;
			default:
				break;
		}
	}

	/**
	 * Ticks every 500 ms and only allows a reload once more than two ticks have happened.
	 */
	class Timer extends CountDownTimer {
		private boolean isRefresh = false;
		private int countNumber = 0;

		public Timer(long millisInFuture) {
			// A 500 ms interval means the seconds label changes at least once per second.
			super(millisInFuture, 500);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			spellGroupDetailsTvHour.setText(TimeUtils.getHour(millisUntilFinished));
			spellGroupDetailsTvMinute.setText(TimeUtils.getMinute(millisUntilFinished));
			spellGroupDetailsTvSecond.setText(TimeUtils.getSecond(millisUntilFinished));
			// The reload flag turns on at the third tick, about 1.5 s after the start. A countdown
			// that is already over, or ends before then, never reloads, so the screen does not
			// reload over and over when the server still reports underway for a past end time.
			countNumber++;
			if (2 < countNumber) {
				isRefresh = true;
			}
		}

		@Override
		public void onFinish() {
			// The labels are set to zero because CountDownTimer does not call onTick at the exact
			// end.
			spellGroupDetailsTvHour.setText("00");
			spellGroupDetailsTvMinute.setText("00");
			spellGroupDetailsTvSecond.setText("00");
			if (isRefresh) {
				// The counters are reset before the silent reload; its result comes back through
				// showDetails, which builds a new Timer if the group is still underway.
				isRefresh = false;
				countNumber = 0;
				presenter.refreshDetail();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// The countdown is cancelled so it cannot tick into views or call the presenter after this
		// activity is destroyed.
		if (null != timer) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}

	@Override
	public void finishAty() {
		finish();
	}

	/**
	 * Both buttons go to the presenter, which branches on the view id and the last loaded status.
	 */
	@OnClick({R.id.spell_group_details_btn_look_order, R.id.spell_group_details_fbtn_invite_friends})
	public void onViewClicked(View view) {
		presenter.clickBtn(view);
	}
}
