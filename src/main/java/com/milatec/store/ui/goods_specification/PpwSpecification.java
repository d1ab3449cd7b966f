/*
 * Shows a bottom popup where the user picks a product's attribute values and quantity, then either
 * adds the item to the cart or reports the choice to a listener. bindData receives the goods id
 * and any preselected attribute ids, requests the goods info and the attribute list (normal or
 * seckill, chosen by whence), and builds one selection map per attribute type. Each complete
 * selection is sent back as a "|"-joined id string to fetch the matching SKU, whose price, stock
 * and picture replace the goods-level ones. stockAndNumber turns the stock into the quantity bound
 * and the confirm button's enabled state, which onClick and confirm then rely on.
 */
package com.milatec.store.ui.goods_specification;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.store.BaseAty;
import com.milatec.store.R;
import com.milatec.store.bean.goods.GetGoodsInfoBean;
import com.milatec.store.bean.goods.GetSkuBean;
import com.milatec.store.bean.goods.GetSpecGoodsAttrBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsAttrBean;
import com.milatec.store.bean.seckill.GetSeckillGoodsSkuBean;
import com.milatec.store.config.DataSet;
import com.milatec.store.ppw.BasePpw;
import com.milatec.store.ui.goods_specification.adt.SpecificationAdt;
import com.milatec.store.ui.login.LoginAty;
import com.milatec.store.view.MeasureRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

public class PpwSpecification extends BasePpw<Map<String, String>> implements SpecificationAdt.OnSkuListener, View.OnClickListener {

    /**
     * Keys of the per-attribute selection maps held in goodsAttrIds: the chosen value's id, its
     * display text, and its index within that type's value list, stored as a decimal string.
     */
    public static final String KEY_GOODS_ATTR_DESC = "goods_attr_desc";
    public static final String KEY_GOODS_ATTR_ID = "goods_attr_id";
    public static final String KEY_GOODS_ATTR_POSITION = "goods_attr_POSITION";
    /**
     * Keys read by bindData from the map it is given; the preselected ids arrive "|"-joined, one
     * per attribute type in the order the server lists the types.
     */
    public static final String KEY_GOOD_ID = "good_id";
    public static final String KEY_SELECT_GOODS_ATTR_IDS = "select_goods_attr_id";
    public static final String KEY_SECKILL_LIST_ID = "seckill_list_id";
    /**
     * Possible whence values; they pick the goods or seckill endpoints and, in confirm, decide
     * whether the popup adds to the cart itself.
     */
    public static final String WHENCE_VALUE_GOODS_DETAILS = "goods_details";
    public static final String WHENCE_VALUE_GOODS_LIST = "goods_list";
    public static final String WHENCE_VALUE_SECKILL_DETAILS = "seckill_details";
    public static final String WHENCE_VALUE_SECKILL_LIST = "seckill_list";

    /**
     * Fixed per popup, so every request and the confirm branch follow the same origin for the
     * popup's whole life.
     */
    private final String whence;
    private String goodsId;
    private String seckillListId;
    private String rawImage;
    /**
     * Quantity ceiling parsed from the latest info or SKU reply; 0 when that reply carried no
     * stock.
     */
    private int stock;
    private boolean skuReceived;
    /**
     * One map per attribute type, in server order, even when nothing in that type is selected (the
     * map is then empty). It is replaced by the adapter's list in onGoodsAttrIds, so confirm reads
     * the user's latest choice.
     */
    private List<Map<String, String>> goodsAttrIds = new ArrayList<>();
    private List<GetSpecGoodsAttrBean.ListBean> goodsAttr;
    private List<GetSeckillGoodsAttrBean.ListBean> seckillGoodsAttr;
    /**
     * Preselected ids split from the input, indexed by attribute type; the attribute callbacks
     * read entry i for type i, so it needs one entry per type.
     */
    private List<String> selGoodsAttrIds;
    private FButton specificationTvConfirm;
    private MeasureRecyclerView specificationMrviewSpec;
    private SpecificationAdt specificationAdt;
    private TextView specificationTvNumber;
    private OnSpecificationListener listener;

    public PpwSpecification(Context context, String whence) throws Resources.NotFoundException {
        super(context, R.layout.ppw_goods_specification);
        this.whence = whence;
    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    @Override
    protected void initContentView(ViewHolder holder) {
        // Back, add, minus and confirm all route to onClick, which tells them apart by view id.
        holder.getView(R.id.specification_tv_add).setOnClickListener(this);
        holder.getView(R.id.specification_tv_minus).setOnClickListener(this);
        specificationTvConfirm = holder.getView(R.id.specification_tv_confirm);
        specificationTvConfirm.setOnClickListener(this);
        holder.getView(R.id.specification_iv_back).setOnClickListener(this);
        specificationTvNumber = holder.getView(R.id.specification_tv_number);


        specificationMrviewSpec = holder.getView(R.id.specification_mrview_spec);
        specificationMrviewSpec.setLayoutManager(new LinearLayoutManager(context));
        // Adds a 10dp gap above every spec row, converted to pixels with the application context.
        specificationMrviewSpec.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(x.app().getBaseContext(), 10);
            }
        });
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {
        // Only the width is forced; the height is left as the layout and BasePpw set it.
        ppw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void bindData(ViewHolder holder, Map<String, String> item) {
        goodsId = item.get(KEY_GOOD_ID);
        // A preselection such as "12|34" is split on the escaped "|" into ["12", "34"], entry 0
        // for the first attribute type.
        String selGoodsAttrId = item.get(KEY_SELECT_GOODS_ATTR_IDS);
        if (!StringUtils.isEmpty(selGoodsAttrId)) {
            // The existing list is reused when it already holds ids and a new one is made
            // otherwise; either way it is cleared before the new ids go in.
            if (ListUtils.isEmpty(selGoodsAttrIds)) {
                selGoodsAttrIds = new ArrayList<>();
            }
            selGoodsAttrIds.clear();
            String[] msg = selGoodsAttrId.split("\\|");
            for (String str : msg) {
                selGoodsAttrIds.add(str);
            }
        } else if (selGoodsAttrIds != null) {
            selGoodsAttrIds.clear();
        }

        // The goods info request and the attribute request run side by side. Once a SKU reply
        // has arrived, the info reply no longer changes the shown price, stock and quantity.
        skuReceived = false;
        getGoodsInfo(goodsId);
        // Goods origins need only the goods id; seckill origins also need the seckill list id,
        // which is kept for the later SKU request.
        switch (whence) {
            case WHENCE_VALUE_GOODS_LIST:
            case WHENCE_VALUE_GOODS_DETAILS:
                getSpecGoodsAttr(goodsId);
                break;
            case WHENCE_VALUE_SECKILL_LIST:
            case WHENCE_VALUE_SECKILL_DETAILS:
                seckillListId = item.get(KEY_SECKILL_LIST_ID);
                getSeckillGoodsAttr(goodsId, seckillListId);
                break;
        }
        // A new adapter is built on every bind, dropping the previous selection state; the
        // attribute callbacks later feed it the lists and the chosen maps.
        specificationAdt = new SpecificationAdt(whence);
        specificationAdt.setOnSkuListener(this);
        specificationMrviewSpec.setAdapter(specificationAdt);
    }

    public void show(View parent) {
        // Anchors the popup to the bottom of the parent's window with no offset.
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取商品信息
     *
     * @param goodsId
     */
    private void getGoodsInfo(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool().postApi("Goods/getGoodsInfo", params, new ApiListener<MilaTecResponse<GetGoodsInfoBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetGoodsInfoBean> response, Call call, Response rawResponse) {
                GetGoodsInfoBean bean = response.getData();
                // An empty cover leaves rawImage as it was, so changeImage still has the last
                // known cover to fall back to.
                String cover = bean.getCover();
                if (!StringUtils.isEmpty(cover)) {
                    rawImage = cover;
                    changeImage(cover);
                }
                // The name always comes from goods info, since the SKU replies do not set it.
                holder.setText(R.id.specification_tv_name, bean.getGoods_name());
                // If a SKU reply already arrived, its price and stock are more specific, so only
                // the name and cover are taken from this reply.
                if (!skuReceived) {
                    holder.setText(R.id.specification_tv_price, x.app().getString(R.string.currency) + bean.getPrice());
                    holder.setText(R.id.specification_tv_inventory, x.app().getString(R.string.inventory) + bean.getStock() + x.app().getString(R.string.piece));
                    stockAndNumber(bean.getStock());
                }
            }
        });
    }

    /**
     * 获取商品的秒杀属性值列表
     *
     * @param goodsId
     * @param seckillListId
     */
    private void getSeckillGoodsAttr(String goodsId, String seckillListId) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);
        new ApiTool().postApi("Seckill/getSeckillGoodsAttr", params, new ApiListener<MilaTecResponse<GetSeckillGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsAttrBean> response, Call call, Response rawResponse) {
                // Rebuilds the selection list from scratch so a repeated reply cannot append a
                // second set of maps.
                goodsAttrIds.clear();
                seckillGoodsAttr = response.getData().getList();
                int typeSize = seckillGoodsAttr.size();
                for (int i = 0; i < typeSize; i++) {
                    Map<String, String> map = new HashMap<>();
                    List<GetSeckillGoodsAttrBean.ListBean.ValuesBean> valuesBeanList = seckillGoodsAttr.get(i).getValues();
                    int specSize = valuesBeanList.size();
                    // With no preselection, each type takes the value marked is_default "1";
                    // otherwise it takes the value whose id matches the preselected id at the same
                    // index. If nothing matches, the map stays empty but is still added, keeping
                    // the list aligned with the types.
                    if (ListUtils.isEmpty(selGoodsAttrIds)) {
                        for (int j = 0; j < specSize; j++) {
                            if ("1".equals(valuesBeanList.get(j).getIs_default())) {
                                map.put(KEY_GOODS_ATTR_ID, valuesBeanList.get(j).getGoods_attr_id());
                                map.put(KEY_GOODS_ATTR_DESC, valuesBeanList.get(j).getAttr_value());
                                map.put(KEY_GOODS_ATTR_POSITION, j + "");
                                break;
                            }
                        }
                    } else {
                        for (int j = 0; j < specSize; j++) {
                            if (selGoodsAttrIds.get(i).equals(valuesBeanList.get(j).getGoods_attr_id())) {
                                map.put(KEY_GOODS_ATTR_ID, valuesBeanList.get(j).getGoods_attr_id());
                                map.put(KEY_GOODS_ATTR_DESC, valuesBeanList.get(j).getAttr_value());
                                map.put(KEY_GOODS_ATTR_POSITION, j + "");
                                break;
                            }
                        }
                    }

                    goodsAttrIds.add(map);
                }
                // The SKU request starts from the initial selection before the adapter gets the
                // lists, so price and stock refresh without a user tap.
                acquireSku(goodsAttrIds);
                specificationAdt.setGoodsAttrIds(goodsAttrIds);
                specificationAdt.setSeckillGoodsAttr(seckillGoodsAttr);
            }
        });
    }

    /**
     * 获取商品的规格列表
     *
     * @param goodsId
     */
    private void getSpecGoodsAttr(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool().postApi("Goods/getSpecGoodsAttr", params, new ApiListener<MilaTecResponse<GetSpecGoodsAttrBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetSpecGoodsAttrBean> response, Call call, Response rawResponse) {
                // Same build as the seckill version, but the values come from getAttr_values
                // instead of getValues.
                goodsAttrIds.clear();
                goodsAttr = response.getData().getList();
                int typeSize = goodsAttr.size();
                for (int i = 0; i < typeSize; i++) {
                    Map<String, String> map = new HashMap<>();
                    List<GetSpecGoodsAttrBean.ListBean.AttrValuesBean> attrValuesBeanList = goodsAttr.get(i).getAttr_values();
                    int specSize = attrValuesBeanList.size();
                    if (ListUtils.isEmpty(selGoodsAttrIds)) {
                        for (int j = 0; j < specSize; j++) {
                            // Example: values [S, M(default), L] give desc "M" and position "1"
                            // for this type.
                            if ("1".equals(attrValuesBeanList.get(j).getIs_default())) {
                                map.put(KEY_GOODS_ATTR_ID, attrValuesBeanList.get(j).getGoods_attr_id());
                                map.put(KEY_GOODS_ATTR_DESC, attrValuesBeanList.get(j).getAttr_value());
                                map.put(KEY_GOODS_ATTR_POSITION, j + "");
                                break;
                            }
                        }
                    } else {
                        for (int j = 0; j < specSize; j++) {
                            if (selGoodsAttrIds.get(i).equals(attrValuesBeanList.get(j).getGoods_attr_id())) {

                                map.put(KEY_GOODS_ATTR_ID, attrValuesBeanList.get(j).getGoods_attr_id());
                                map.put(KEY_GOODS_ATTR_DESC, attrValuesBeanList.get(j).getAttr_value());
                                map.put(KEY_GOODS_ATTR_POSITION, j + "");
                                break;
                            }
                        }
                    }

                    goodsAttrIds.add(map);
                }
                // acquireSku skips the request when no type found a default or preselected match.
                acquireSku(goodsAttrIds);
                specificationAdt.setGoodsAttrIds(goodsAttrIds);
                specificationAdt.setSpecGoodsAttr(goodsAttr);
            }
        });
    }

    /**
     * 获取商品完整信息
     *
     * @param list
     */
    private void acquireSku(List<Map<String, String>> list) {
        // An empty id string means no type has a chosen value, so there is no SKU to ask for.
        String goodsAttrIds = acquireGoodsAttrIds(list);
        if (StringUtils.isEmpty(goodsAttrIds)) {
            return;
        }
        // Seckill SKUs are keyed by the seckill list id saved in bindData as well as the goods id.
        switch (whence) {
            case WHENCE_VALUE_GOODS_LIST:
            case WHENCE_VALUE_GOODS_DETAILS:
                getSku(goodsId, goodsAttrIds);
                break;
            case WHENCE_VALUE_SECKILL_LIST:
            case WHENCE_VALUE_SECKILL_DETAILS:
                getSeckillGoodsSku(goodsId, seckillListId, goodsAttrIds);
                break;
        }
    }

    private void changeImage(String togImage) {
        // An empty SKU picture falls back to the cover saved by the goods info reply.
        if (StringUtils.isEmpty(togImage)) {
            ImageLoader.loadUrl2Image(rawImage, holder.getView(R.id.specification_iv_specimen), 0);
        } else {
            ImageLoader.loadUrl2Image(togImage, holder.getView(R.id.specification_iv_specimen), 0);
        }
    }

    /**
     * 将getList中的商品属性ID以“|”分割返回String类型
     *
     * @param list
     * @return
     */
    private String acquireGoodsAttrIds(List<Map<String, String>> list) {
        int size = ListUtils.getSize(list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            // Maps without an id (types with no match) are skipped, so maps with ids "12", none
            // and "34" give "12|34" rather than an empty slot.
            String id = list.get(i).get("goods_attr_id");
            if (id == null) {
                continue;
            }
            // The separator is written only before the second and later ids, so there is never a
            // leading or trailing "|".
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * 将getList中的商品属性名称分割返回String类型
     *
     * @param list
     * @return
     */
    private String acquireGoodsAttrDesc(List<Map<String, String>> list) {
        int size = ListUtils.getSize(list);
        StringBuilder sb = new StringBuilder();

        // Reads goodsAttr or seckillGoodsAttr at the same index as the selection list, so it needs
        // the attribute reply that built the list. Example: types Color and Size with picks Red
        // and L give "Color:Red Size:L".
        for (int i = 0; i < size; i++) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            switch (whence) {
                case WHENCE_VALUE_GOODS_LIST:
                case WHENCE_VALUE_GOODS_DETAILS:
                    sb.append(goodsAttr.get(i).getAttr_name()).append(":").append(list.get(i).get("goods_attr_desc"));
                    break;
                case WHENCE_VALUE_SECKILL_LIST:
                case WHENCE_VALUE_SECKILL_DETAILS:
                    sb.append(seckillGoodsAttr.get(i).getName()).append(":").append(list.get(i).get("goods_attr_desc"));
                    break;
            }

        }
        return sb.toString();
    }

    /**
     * 获取商品完整信息
     *
     * @param goodsId
     * @param goodsAttrIds
     */
    private void getSku(String goodsId, String goodsAttrIds) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("goods_attr_ids", goodsAttrIds);
        new ApiTool().postApi("Goods/getSku", params, new ApiListener<MilaTecResponse<GetSkuBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSkuBean> response, Call call, Response rawResponse) {
                GetSkuBean bean = response.getData();
                // Set before the fields are written so a goods info reply that arrives later
                // leaves this SKU's price and stock in place.
                skuReceived = true;
                holder.setText(R.id.specification_tv_price, x.app().getString(R.string.currency) + bean.getPrice());
                holder.setText(R.id.specification_tv_inventory, x.app().getString(R.string.inventory) + bean.getStock() + x.app().getString(R.string.piece));
                List<GetSkuBean.PicturesBean> list = bean.getPictures();
                // Only the first picture is shown; with no pictures the current image stays.
                if (!ListUtils.isEmpty(list)) {
                    String url_togImage = list.get(0).getAbs_url();
                    changeImage(url_togImage);
                }
                // Resets the quantity to 1 (or 0 when out of stock) each time the selected SKU
                // changes.
                stockAndNumber(bean.getStock());
            }
        });
    }

    /**
     * 获取秒杀商品完整信息
     *
     * @param goodsId
     * @param seckillListId
     * @param goodsAttrIds
     */
    private void getSeckillGoodsSku(String goodsId, String seckillListId, String goodsAttrIds) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);
        params.put("goods_attr_ids", goodsAttrIds);
        new ApiTool().postApi("Seckill/getSeckillGoodsSku", params, new ApiListener<MilaTecResponse<GetSeckillGoodsSkuBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsSkuBean> response, Call call, Response rawResponse) {
                GetSeckillGoodsSkuBean bean = response.getData();
                skuReceived = true;
                // Seckill SKUs show the seckill price, and the numeric stock is turned into text
                // for stockAndNumber.
                holder.setText(R.id.specification_tv_price, x.app().getString(R.string.currency) + bean.getSeckill_price());
                holder.setText(R.id.specification_tv_inventory, x.app().getString(R.string.inventory) + bean.getStock() + x.app().getString(R.string.piece));
                stockAndNumber(bean.getStock() + "");
                List<GetSeckillGoodsSkuBean.ProductCoverBean> list = bean.getProduct_cover();
                if (!ListUtils.isEmpty(list)) {
                    String url_togImage = list.get(0).getAbs_url();
                    changeImage(url_togImage);
                }
            }
        });
    }

    private void addToCart(String memberId, String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId);
        params.put("goods_id", goodsId);
        params.put("quantity", quantity);
        // Empty attribute ids and descriptions are left out of the request instead of being sent
        // as empty values.
        if (!StringUtils.isEmpty(goodsAttrIds)) {
            params.put("goods_attr_ids", goodsAttrIds);
        }
        if (!StringUtils.isEmpty(goodsAttrDesc)) {
            params.put("goods_attr_desc", goodsAttrDesc);
        }
        new ApiTool().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                // The server's message is shown as is, and the listener is told only from this
                // completion callback.
                Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                if (null != listener) {
                    listener.onAddSucceed();
                }
            }
        });
    }

    @Override
    public void onGoodsAttrIds(List<Map<String, String>> list) {
        // The adapter's list becomes the shared selection, so later SKU requests and confirm both
        // see the user's latest picks.
        this.goodsAttrIds = list;
        acquireSku(goodsAttrIds);
    }

    /**
     * The stock text must be an integer or empty; empty counts as 0.
     */
    private void stockAndNumber(String stock) {
        if (StringUtils.isEmpty(stock)) {
            this.stock = 0;
        } else {
            this.stock = Integer.parseInt(stock);
        }
        // In stock: quantity starts at 1 and the confirm button is coloured and selected, which is
        // the flag onClick checks before confirming. Out of stock: quantity 0, grey button, not
        // selected.
        if (this.stock > 0) {
            holder.setText(R.id.specification_tv_number, "1");
            specificationTvConfirm.setButtonColor(context.getResources().getColor(R.color.clr_main));
            specificationTvConfirm.setSelected(true);
        } else {
            holder.setText(R.id.specification_tv_number, "0");
            specificationTvConfirm.setButtonColor(0xff999999);
            specificationTvConfirm.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Parsed before the switch, so every click, back included, expects the quantity text to be
        // an integer.
        String number = specificationTvNumber.getText().toString();
        int n = Integer.parseInt(number);
        switch (v.getId()) {
            case R.id.specification_iv_back:
                close();
                break;
            case R.id.specification_tv_add:
                // Example: with stock 3, quantity goes 1 to 2 to 3, and a further tap only shows
                // the maximum-quantity toast.
                if (n < stock) {
                    specificationTvNumber.setText((n + 1) + "");
                } else {
                    Toast.makeText(context, x.app().getString(R.string.max_number), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.specification_tv_minus:
                // Minus stops at 1; at 1, or at 0 when out of stock, it only shows the
                // minimum-quantity toast.
                if (1 < n) {
                    specificationTvNumber.setText((n - 1) + "");
                } else {
                    Toast.makeText(context, x.app().getString(R.string.min_number), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.specification_tv_confirm:
                // An unselected confirm button means stockAndNumber saw no stock, so the tap is
                // ignored.
                if (!v.isSelected()) {
                    return;
                }
                if ("0".equals(number)) {
                    Toast.makeText(context, x.app().getString(R.string.select_good_quantity), Toast.LENGTH_SHORT).show();
                } else {
                    // confirm runs before close so it still reads this popup's quantity, selection
                    // and stock.
                    confirm(number);
                    close();
                }
                break;
        }
    }

    @Override
    public void close() {
        super.close();
    }

    private void confirm(String num) {
        int code = -1;
        // Turns whence into a code; an unknown whence stays -1 and skips straight to the listener
        // call.
        switch (whence) {
            case PpwSpecification.WHENCE_VALUE_GOODS_LIST:
                code = 0;
                break;
            case PpwSpecification.WHENCE_VALUE_SECKILL_LIST:
                code = 1;
                break;
            case PpwSpecification.WHENCE_VALUE_GOODS_DETAILS:
                code = 2;
                break;
            case PpwSpecification.WHENCE_VALUE_SECKILL_DETAILS:
                code = 3;
                break;
        }
        switch (code) {
            // Only the goods-list origin adds to the cart here; the other origins leave the
            // follow-up action to the listener.
            case 0:
                // A user who is not logged in is sent to the login screen and the listener is not
                // called; this cast needs the popup's context to be a BaseAty.
                if (!LoginStatus.isLogin()) {
                    ((BaseAty) context).startActivity(LoginAty.class, null);
                    return;
                }
                addToCart(DataSet.getInstance().getUser().getM_id(),
                        goodsId,
                        num,
                        acquireGoodsAttrIds(goodsAttrIds),
                        acquireGoodsAttrDesc(goodsAttrIds));
                break;
        }
        // Reached for every origin except a logged-out goods-list confirm; the goods-list path
        // calls it after starting the cart request.
        if (null != listener) {
            listener.onSpecification(acquireGoodsAttrIds(goodsAttrIds),
                    acquireGoodsAttrDesc(goodsAttrIds),
                    stock + "",
                    num);
        }
    }

    /**
     * Callback for the host screen. onSpecification receives the "|"-joined ids, the space-joined
     * "name:value" description, the current stock and the chosen quantity. onAddSucceed is called
     * only after the cart request completes.
     */
    public interface OnSpecificationListener {
        void onSpecification(String goodsAttrIds, String goodsAttrDesc, String stock, String number);

        void onAddSucceed();
    }

    public void setOnSpecificationListener(OnSpecificationListener listener) {
        this.listener = listener;
    }
}
