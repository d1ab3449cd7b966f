/*
 * Holds a list of attribute groups. Each ListBean has an attr_name and a list of AttrValuesBean,
 * and each value carries a goods_attr_id, an attr_value and an is_default flag.
 */
package com.milatec.store.bean.goods;

import java.util.List;

public class GetSpecGoodsAttrBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<AttrValuesBean> attr_values;
        private String attr_name;

        public List<AttrValuesBean> getAttr_values() {
            return attr_values;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public static class AttrValuesBean {
            /**
             * is_default is a string on each value, and nothing here enforces one default per
             * group, so zero or several values can be marked.
             */
            private String is_default;
            /**
             * Kept as text and never parsed here, so the id passes through unchanged.
             */
            private String goods_attr_id;
            private String attr_value;

            public String getIs_default() {
                return is_default;
            }

            public String getGoods_attr_id() {
                return goods_attr_id;
            }

            public String getAttr_value() {
                return attr_value;
            }
        }
    }
}
