/*
 * Holds a product's attribute groups: each group has a name and its values, and each value has an
 * id, a display text and an is_default String marking the preselected one. Nothing here enforces
 * one default per group, so zero or several values may be marked.
 */
package com.milatec.store.bean.seckill;

import java.util.List;

public class GetSeckillGoodsAttrBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<ValuesBean> values;
        private String name;

        public List<ValuesBean> getValues() {
            return values;
        }

        public String getName() {
            return name;
        }

        public static class ValuesBean {
            private String is_default;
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
