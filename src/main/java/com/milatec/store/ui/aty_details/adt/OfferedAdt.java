/*
 * Lists open group-buy offers for a product. Each row shows the starter's avatar, nickname, how
 * many more people are needed and a live countdown to the group's end. Each holder owns one
 * CountDownTimer. Binding and attaching to the window restart it from the stored end time, and
 * detaching cancels it, so only attached rows tick. Row taps and join taps go to the registered
 * OnGroupItemListener with the row's tagged position and a type value. A finished countdown can
 * also ask the listener to reload the list.
 */
package com.milatec.store.ui.aty_details.adt;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.activity_group.GroupListBean;
import com.milatec.store.utils.TimeUtils;

import java.util.Date;
import java.util.List;

import org.xutils.x;

/**
 * 商品详情 - 拼团列表 适配器
 */
public class OfferedAdt extends RecyclerView.Adapter<OfferedAdt.ViewHolder> {

    /**
     * These values are passed to onGroupItem so a single callback can tell a row tap from a join
     * tap.
     */
    public static final int BTN_TYPE_ITEM = 0;  // 点击条目
    public static final int BTN_TYPE_BTN  = 1;  // 点击加入

    private List<GroupListBean.ListBean> groupList;
    private OnGroupItemListener          listener;

    /**
     * groupList stays unset until setGroupList is called.
     */
    public OfferedAdt() {
    }

    public OfferedAdt(List<GroupListBean.ListBean> groupList) {
        this.groupList = groupList;
    }

    public void setGroupList(List<GroupListBean.ListBean> groupList) {
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_seckill_details_offered, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupListBean.ListBean groupBean = groupList.get(position);
        ImageLoader.loadUrl2Image(groupBean.getAvatar_path(), holder.offeredCivHead, 0);
        holder.offeredTvAlias.setText(groupBean.getNickname());
        holder.offeredTvNumber.setText(groupBean.getPeople_sur() + x.app().getString(R.string.person));
        // end_time is read as whole seconds since the epoch, because it is compared with the
        // current time in milliseconds. For example, "120" becomes 120000.
        holder.endMillis = Long.parseLong(groupBean.getEnd_time()) * 1000;
        // The timer is restarted here because the holder may come from another row whose timer is
        // still running.
        startTimer(holder);
        // Both the row and the join view carry the position, because each click listener reads the
        // tag of its own clicked view.
        holder.itemView.setTag(R.id.tag_aty_details, position);
        holder.offeredTvToRegiment.setTag(R.id.tag_aty_details, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(groupList);
    }

    /**
     * Attaching restarts the timer that detaching cancelled. startTimer recomputes the remaining
     * time from endMillis, so the display is correct again after time spent off screen.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        startTimer(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        if (holder.timer != null) {
            holder.timer.cancel();
        }
    }

    private void startTimer(ViewHolder holder) {
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // The remaining time is endMillis minus now. For a group that has already ended this is
        // zero or less, and CountDownTimer then finishes without ticking.
        holder.timer = new Timer(holder.offeredTvTime, holder.endMillis - new Date().getTime());
        holder.timer.start();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        Timer timer;
        /**
         * Holds the group's end in epoch milliseconds. It is set on bind and reused by startTimer
         * when the row is reattached.
         */
        long endMillis;
        @BindView(R.id.offered_civ_head)
        CircularImageView offeredCivHead;
        @BindView(R.id.offered_tv_alias)
        TextView          offeredTvAlias;
        @BindView(R.id.offered_tv_number)
        TextView          offeredTvNumber;
        @BindView(R.id.offered_tv_time)
        TextView          offeredTvTime;
        @BindView(R.id.offered_tv_to_regiment)
        TextView          offeredTvToRegiment;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        /**
         * The listeners are attached once per holder. The position comes from tags set on each
         * bind, so a recycled holder reports the right row.
         */
        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGroupItem(v, (Integer) v.getTag(R.id.tag_aty_details), BTN_TYPE_ITEM);
                    }
                }
            });
            offeredTvToRegiment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGroupItem(v, (Integer) v.getTag(R.id.tag_aty_details), BTN_TYPE_BTN);
                    }
                }
            });
        }
    }

    /** 每个拼团给予的倒计时 */
    class Timer extends CountDownTimer {
        /**
         * isRefresh becomes true only after the third tick, so a countdown that finishes with
         * fewer than three ticks does not call onRefreshGroup.
         */
        private boolean  isRefresh   = false;
        private int      countNumber = 0;
        private TextView offeredTvTime;

        /**
         * @param millisInFuture    总时间,毫秒
         */
        public Timer(TextView offeredTvTime, long millisInFuture) {
            // Ticks every 500 ms until millisInFuture has passed.
            super(millisInFuture, 500);
            this.offeredTvTime = offeredTvTime;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining time as hour:minute:second, using TimeUtils for each part.
            offeredTvTime.setText(TimeUtils.getHour(millisUntilFinished) + ":" + TimeUtils.getMinute
                    (millisUntilFinished) + ":" + TimeUtils.getSecond(millisUntilFinished));
            countNumber++;
            if (2 < countNumber) {
                isRefresh = true;
            }
        }

        @Override
        public void onFinish() {
            offeredTvTime.setText("00:00:00");
            // Only a countdown that reached at least three ticks asks the listener to reload. The
            // counters are then reset.
            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                if (listener != null) {
                    listener.onRefreshGroup();
                }
            }
        }
    }

    /**
     * Implemented by the host screen. onGroupItem receives the clicked view, the row position and
     * either BTN_TYPE_ITEM or BTN_TYPE_BTN. onRefreshGroup is called when a countdown that had
     * been running ends.
     */
    public interface OnGroupItemListener {
        void onGroupItem(View view, int position, int type);

        void onRefreshGroup();
    }

    /**
     * The listener may stay null, and each call site in this adapter checks for null first.
     */
    public void setOnGroupItemListener(OnGroupItemListener listener) {
        this.listener = listener;
    }
}
