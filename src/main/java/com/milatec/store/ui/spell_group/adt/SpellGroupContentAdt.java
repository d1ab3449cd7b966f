/*
 * RecyclerView adapter for group-buy goods rows. Each row shows an image, a name, the group price,
 * the struck-through original price, a people-and-saving line, and a button whose label and
 * selected state follow the item's group_button_status. onBindViewHolder stores the position as a
 * view tag, so click listeners created once per holder report the current position to
 * OnGoodsItemListener: code 0 for a row tap and 1 for a button tap, which matches the presenter's
 * clickGoods.
 */
package com.milatec.store.ui.spell_group.adt;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.GoodsListBean;

import java.util.List;

import org.xutils.x;

public class SpellGroupContentAdt extends RecyclerView.Adapter<SpellGroupContentAdt.ViewHolder> {
	public static final int TYPE_ITEM = 0;
	public static final int TYPE_BTN = 1;

	/**
	 * Values of group_button_status; any other value changes neither the button text nor the
	 * selected state.
	 */
	private static final String STATUS_OPEN_GROUP = "1";
	private static final String STATUS_JOIN_GROUP = "2";
	private static final String STATUS_SELL_OUT = "3";

	/**
	 * Held by reference, so after setGoods this is the caller's own list object.
	 */
	private List<GoodsListBean.ListBean> goods;
	private OnGoodsItemListener listener;

	public SpellGroupContentAdt() {

	}

	public SpellGroupContentAdt(List<GoodsListBean.ListBean> goods) {
		this.goods = goods;
	}

	public void setGoods(List<GoodsListBean.ListBean> goods) {
		this.goods = goods;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_spell_group, parent,
				false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Tags are set again on every bind because holders are reused. A holder first bound at
		// position 2 and later reused for position 7 reports 7, since listeners read the tag at
		// click time.
		holder.itemView.setTag(R.id.tag_spell_group, position);
		holder.groupTvSpell.setTag(R.id.tag_spell_group, position);


		GoodsListBean.ListBean goods = this.goods.get(position);
		ImageLoader.loadUrl2Image(goods.getCover_path(), holder.groupIvSample, 0);
		holder.groupTvName.setText(goods.getGoods_name());
		// Prices are shown as the currency string followed by the getter's raw value.
		holder.groupTvPrice.setText(x.app().getString(R.string.currency) + goods.getGroup_price());
		holder.groupTvRawPrice.setText(x.app().getString(R.string.currency) + goods.getPrice());
		// Built as people limit, the saving phrase, the saved amount, then the yuan string.
		holder.groupTvRawDiscounts.setText(goods.getPeople_limit() + x.app()
				.getString(R.string.person_group_about_economize) + goods.getSave_price() + x.app().getString(R.string.yuan));

		String group_button_status = goods.getGroup_button_status();
		switch (group_button_status) {
			case STATUS_OPEN_GROUP:
			case STATUS_JOIN_GROUP:{
				// Open and join both mark the saving line and the button as selected; sold out
				// clears both.
				holder.groupTvRawDiscounts.setSelected(true);
				holder.groupTvSpell.setSelected(true);

				// In this shared branch, "1" shows start_group and "2" shows go_to_a_league.
				holder.groupTvSpell.setText(STATUS_OPEN_GROUP.equals(group_button_status) ?
						R.string.start_group : R.string.go_to_a_league);

				break;
			}
			case STATUS_SELL_OUT:{
				holder.groupTvRawDiscounts.setSelected(false);
				holder.groupTvSpell.setSelected(false);
				holder.groupTvSpell.setText(R.string.loot_all);
				break;
			}
			default:
				break;
		}
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(goods);
	}

	public void setOnGoodsItemListener(OnGoodsItemListener listener) {
		this.listener = listener;
	}

	/**
	 * A non-static inner class, so the click handlers read the adapter's listener field when
	 * clicked; a listener set after the rows are created is still used.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		View itemView;
		@BindView(R.id.group_iv_sample)
		ImageView groupIvSample;
		@BindView(R.id.group_tv_name)
		TextView groupTvName;
		@BindView(R.id.group_tv_price)
		TextView groupTvPrice;
		@BindView(R.id.group_tv_raw_price)
		TextView groupTvRawPrice;
		@BindView(R.id.group_tv_raw_discounts)
		TextView groupTvRawDiscounts;
		@BindView(R.id.group_tv_spell)
		TextView groupTvSpell;

		public ViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			ButterKnife.bind(this, itemView);
			// Strikes through the original price, keeping the paint's other flags.
			groupTvRawPrice.getPaint().setFlags(groupTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

			bindListener();
		}

		private void bindListener() {
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != listener) {
						// The tag set in onBindViewHolder is unboxed to the row position; event
						// code 0 means the whole row.
						listener.onGoodsItem(v, (Integer) v.getTag(R.id.tag_spell_group), 0);
					}
				}
			});

			groupTvSpell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != listener) {
						// Event code 1 means the group button, which carries its own copy of the
						// position tag.
						listener.onGoodsItem(v, (Integer) v.getTag(R.id.tag_spell_group), 1);
					}
				}
			});
		}
	}

	public interface OnGoodsItemListener {
		void onGoodsItem(View v, int p, int eventCode);
	}
}
