/*
 * Shows a list of index-page sections, each drawn by one of three item layouts that are chosen by
 * the section's layout string. getItemViewType maps that string to a view type, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder loads the cover images of the
 * section's configure entries into that holder's image views. Each holder attaches its click
 * handlers once, when it is built. Binding stores the row position in a view tag, so a click
 * reports the section position and the image index to the listener that is current at that moment.
 */
package com.milatec.store.ui.index.adt;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.store.R;
import com.milatec.store.bean.index.IndexBean;

import java.util.List;

public class SectionsAdt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout codes compared with each section's getLayout() string. Any other value gives view
     * type -1.
     */
    private static final String LAYOUT_ONLY                 = "1";
    private static final String LAYOUT_LEFT_ONE_RIGHT_THREE = "4";
    private static final String LAYOUT_LEFT_TWO_RIGHT_TWO   = "5";


    /**
     * The view types are numbered in a different order from the layout codes. For example, layout
     * "4" gives type 0, which inflates group_buying0 into a OneViewHolder with four images.
     */
    private static final int ITEM_TYPE_LEFT_ONE_RIGHT_THREE = 0;
    private static final int ITEM_TYPE_LEFT_TWO_RIGHT_TWO   = 1;
    private static final int ITEM_TYPE_ONLY                 = 2;

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    private Context                         context;
    private List<IndexBean.SectionsBean>    sections;
    /**
     * Read only when a click happens, so it can be set before or after rows exist; while it is
     * null, clicks do nothing.
     */
    private OnSectionsItemListener          listener;

    /**
     * Replaces the list reference and redraws every row, because the new list may differ in size
     * and layouts.
     */
    public void setSections(List<IndexBean.SectionsBean> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    public SectionsAdt() {
        super();
    }

    /**
     * No notify call is made here, since a freshly built adapter has no attached view yet.
     */
    public SectionsAdt(List<IndexBean.SectionsBean> sections) {
        super();
        this.sections = sections;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case ITEM_TYPE_LEFT_ONE_RIGHT_THREE:
                return new OneViewHolder(inflater.inflate(R.layout.listitem_index_group_buying0, parent, false));
            case ITEM_TYPE_LEFT_TWO_RIGHT_TWO:
                return new TwoViewHolder(inflater.inflate(R.layout.listitem_index_group_buying1, parent, false));
            case ITEM_TYPE_ONLY:
                return new ThreeViewHolder(inflater.inflate(R.layout.listitem_index_group_buying2, parent, false));
            // Type -1, from an unrecognised layout code, gets a blank plain View, so the row holds
            // no content instead of failing.
            default:
                return new RecyclerView.ViewHolder(new View(context)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Four-image types read configure entries 0 to 3 and the single type reads entry 0. A
        // shorter list makes get() throw IndexOutOfBoundsException.
        List<IndexBean.SectionsBean.ConfigureBean> configure = sections.get(position).getConfigure();
        // The type is recomputed from the same position that was used when the holder was created,
        // so each cast below matches. Type -1 matches no case, so the blank holder is left
        // untouched.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_LEFT_ONE_RIGHT_THREE:
                OneViewHolder oneHolder = (OneViewHolder) holder;
                ImageLoader.loadUrl2Image(configure.get(0).getCover_path(), oneHolder.groupBuying0IvImage0, 0);
                ImageLoader.loadUrl2Image(configure.get(1).getCover_path(), oneHolder.groupBuying0IvImage1, 0);
                ImageLoader.loadUrl2Image(configure.get(2).getCover_path(), oneHolder.groupBuying0IvImage2, 0);
                ImageLoader.loadUrl2Image(configure.get(3).getCover_path(), oneHolder.groupBuying0IvImage3, 0);
                // Holders are recycled and their click handlers are fixed at construction, so the
                // current position is rewritten into each image's tag on every bind. The handlers
                // read it back from there.
                oneHolder.groupBuying0IvImage0.setTag(R.id.tag_index_sections, position);
                oneHolder.groupBuying0IvImage1.setTag(R.id.tag_index_sections, position);
                oneHolder.groupBuying0IvImage2.setTag(R.id.tag_index_sections, position);
                oneHolder.groupBuying0IvImage3.setTag(R.id.tag_index_sections, position);
                break;
            case ITEM_TYPE_LEFT_TWO_RIGHT_TWO:
                TwoViewHolder twoHolder = (TwoViewHolder) holder;
                ImageLoader.loadUrl2Image(configure.get(0).getCover_path(), twoHolder.groupBuying1IvImage0, 0);
                ImageLoader.loadUrl2Image(configure.get(1).getCover_path(), twoHolder.groupBuying1IvImage1, 0);
                ImageLoader.loadUrl2Image(configure.get(2).getCover_path(), twoHolder.groupBuying1IvImage2, 0);
                ImageLoader.loadUrl2Image(configure.get(3).getCover_path(), twoHolder.groupBuying1IvImage3, 0);
                twoHolder.groupBuying1IvImage0.setTag(R.id.tag_index_sections, position);
                twoHolder.groupBuying1IvImage1.setTag(R.id.tag_index_sections, position);
                twoHolder.groupBuying1IvImage2.setTag(R.id.tag_index_sections, position);
                twoHolder.groupBuying1IvImage3.setTag(R.id.tag_index_sections, position);

                break;
            case ITEM_TYPE_ONLY:
                ThreeViewHolder threeHolder = (ThreeViewHolder) holder;
                ImageLoader.loadUrl2Image(configure.get(0).getCover_path(), threeHolder.groupBuying2IvImage0, 0);
                threeHolder.groupBuying2IvImage0.setTag(R.id.tag_index_sections, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is taken from the current list, so it follows whatever setSections last
        // stored.
        return ListUtils.getSize(sections);
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 when the layout string matches none of the three codes.
        int type = -1;
        // Switching on a String compares by equals. For example, "5" selects type 1, which is the
        // four-image TwoViewHolder.
        switch (sections.get(position).getLayout()) {
            case LAYOUT_ONLY:
                type = ITEM_TYPE_ONLY;
                break;
            case LAYOUT_LEFT_ONE_RIGHT_THREE:
                type = ITEM_TYPE_LEFT_ONE_RIGHT_THREE;
                break;
            case LAYOUT_LEFT_TWO_RIGHT_TWO:
                type = ITEM_TYPE_LEFT_TWO_RIGHT_TWO;
                break;
        }
        return type;
    }

    /**
     * 带1张大图RecyclerView样式，单击监听
     */
    class ThreeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_buying2_iv_image0)
        ImageView groupBuying2IvImage0;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        /**
         * The single image always reports index 0 with its section position.
         */
        private void bindListener() {
            groupBuying2IvImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position comes from the tag that onBindViewHolder set and is unboxed
                        // to int here.
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 0);
                    }
                }
            });
        }
    }


    /**
     * 带4张小图RecyclerView样式，单击监听
     */
    class TwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_buying1_iv_image0)
        ImageView groupBuying1IvImage0;
        @BindView(R.id.group_buying1_iv_image1)
        ImageView groupBuying1IvImage1;
        @BindView(R.id.group_buying1_iv_image2)
        ImageView groupBuying1IvImage2;
        @BindView(R.id.group_buying1_iv_image3)
        ImageView groupBuying1IvImage3;

        public TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        /**
         * Each of the four images reports its fixed index (0, 1, 2 or 3) together with the tagged
         * section position. The listener can use this to pick the matching configure entry.
         */
        private void bindListener() {
            groupBuying1IvImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 0);
                    }
                }
            });
            groupBuying1IvImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 1);
                    }
                }
            });
            groupBuying1IvImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 2);
                    }
                }
            });
            groupBuying1IvImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 3);
                    }
                }
            });
        }
    }

    /**
     * 带4张图RecyclerView样式，单击监听
     */
    class OneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_buying0_iv_image0)
        ImageView groupBuying0IvImage0;
        @BindView(R.id.group_buying0_iv_image1)
        ImageView groupBuying0IvImage1;
        @BindView(R.id.group_buying0_iv_image2)
        ImageView groupBuying0IvImage2;
        @BindView(R.id.group_buying0_iv_image3)
        ImageView groupBuying0IvImage3;

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        /**
         * Same scheme as the other four-image holder: image n reports index n along with the
         * tagged section position.
         */
        private void bindListener() {
            groupBuying0IvImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 0);
                    }
                }
            });
            groupBuying0IvImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 1);
                    }
                }
            });
            groupBuying0IvImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 2);
                    }
                }
            });
            groupBuying0IvImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSectionsItem(v, ((int) v.getTag(R.id.tag_index_sections)), 3);
                    }
                }
            });
        }
    }


    /**
     * 单击监听接口
     */
    public interface OnSectionsItemListener {
        /**
         * 单击监听
         */
        public abstract void onSectionsItem(View view, int position, int index);
    }

    /**
     * 设置单击监听
     */
    public void setOnSectionsItemListener(OnSectionsItemListener listener) {
        // Existing rows pick up the new listener at once, because their handlers read this field
        // on each click.
        this.listener = listener;
    }

}
