/*
 * Shows seckill sessions as a horizontal strip of equal-width rows and tracks one selected
 * position. Each bind sizes the row from the display width, tags its container with its position
 * and colours its text: white for the selected row, otherwise by session status. A tap on a row
 * reads that tag, moves the selection, redraws every row so only one stays highlighted, and then
 * reports the position to the listener.
 */
package com.milatec.store.ui.seckill.adt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.config.Settings;
import com.milatec.store.R;
import com.milatec.store.bean.seckill.GetSeckillListBean;

import java.util.List;

/**
 * 秒杀时间切面适配器.
 */

public class SeckillTimeAdt extends RecyclerView.Adapter<SeckillTimeAdt.ViewHolder> {
    private List<GetSeckillListBean.ListBean> sessions;
    /**
     * Index of the highlighted row. It starts at the first row and is not reset by setSessions.
     */
    private int selectItem = 0;
    private OnSeckillTimeItemListener listener;

    public SeckillTimeAdt() {
    }

    public SeckillTimeAdt(List<GetSeckillListBean.ListBean> sessions) {
        this.sessions = sessions;
    }

    public void setSessions(List<GetSeckillListBean.ListBean> sessions) {
        this.sessions = sessions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_seckill_times, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 调整item宽度
     *
     * @param view item视图
     */
    private void changeItemViewWidth(View view) {
        // Only the width is changed; when the view has no layout params yet, fresh WRAP_CONTENT
        // params are used instead.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This method is called only from onBindViewHolder, so the count is at least 1 and the
        // division is never by zero. With a displayWidth of 1080, three sessions get 360 px each;
        // integer division leaves any remainder unused.
        if (4 > getItemCount()) {
            int itemWidth = Settings.displayWidth / getItemCount();
            layoutParams.width = itemWidth;
        } else {
            // 显示四个item，其余进行左右滚动
            int itemWidth = Settings.displayWidth / 4;
            // Six sessions on a 1080 px display get 270 px each, so four fit at once and the strip
            // scrolls for the other two.
            layoutParams.width = itemWidth;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        changeItemViewWidth(holder.seckillLinlayItem);
        // The position tag is read back by the click listener, and it is refreshed on every bind
        // because holders are recycled.
        holder.seckillLinlayItem.setTag(R.id.tag_seckill, position);
        GetSeckillListBean.ListBean bean = sessions.get(position);
        holder.seckillTvStatus.setText(bean.getStatus_msg());
        holder.seckillTvTime.setText(bean.getTitle());
        // Selection overrides the status colours: the selected row always gets white text.
        if (selectItem == position) {
            holder.seckillTvStatus.setTextColor(0xffffffff);
            holder.seckillTvTime.setTextColor(0xffffffff);
            holder.seckillLinlayItem.setSelected(true); // 设置选中
        } else {
            holder.seckillLinlayItem.setSelected(false); // 设置未选中
            int color;
            // 按场次状态设置文字颜色
            switch (bean.getStatus()) {
                // Statuses other than "1" and "2" fall through to the dark colour; a null status
                // would throw NullPointerException in the switch.
                case "1":
                case "2":
                    color = 0xff909090; // 灰色
                    break;
                case "3":
                default:
                    color = 0xff333333; // 黑色
                    break;
            }
            holder.seckillTvStatus.setTextColor(color);
            holder.seckillTvTime.setTextColor(color);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(sessions);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seckill_tv_time)
        TextView seckillTvTime;
        @BindView(R.id.seckill_tv_status)
        TextView seckillTvStatus;
        @BindView(R.id.seckill_linlay_item)
        LinearLayout seckillLinlayItem;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            seckillLinlayItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.id.tag_seckill);
                    // Re-tapping the selected row skips the redraw but still notifies the
                    // listener. notifyDataSetChanged rebinds every row, which is how the old
                    // highlight is cleared.
                    if (selectItem != position) {
                        selectItem = position;
                        notifyDataSetChanged();
                    }
                    if (null != listener) {
                        listener.onSeckillTimeItem(v, position);
                    }
                }
            });
        }
    }

    public interface OnSeckillTimeItemListener {
        void onSeckillTimeItem(View v, int position);
    }

    /**
     * One listener at a time; null stops click reporting, while the selection still moves.
     */
    public void setOnSeckillTimeItemListener(OnSeckillTimeItemListener listener) {
        this.listener = listener;
    }
}
