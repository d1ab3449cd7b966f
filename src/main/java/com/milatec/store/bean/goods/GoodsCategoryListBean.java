/*
 * Holds a three-level category tree. Each top-level ListBean has a name, an AdvertBean and a
 * _child list of SecondLevelChildBean, whose own _child list holds ThreeLevelChildBean leaves with
 * icon, name and goods_cate_id. Only the leaves carry an id. Reaching a leaf takes two nested
 * loops, and each loop needs a null check on its _child list.
 */
package com.milatec.store.bean.goods;

import java.util.List;

public class GoodsCategoryListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private AdvertBean advert;
        /**
         * The field name _child gives the getter get_child, and renaming the field changes which
         * input key a name-matching mapper fills it from.
         */
        private List<SecondLevelChildBean> _child;
        private String name;

        public AdvertBean getAdvert() {
            return advert;
        }

        public List<SecondLevelChildBean> get_child() {
            return _child;
        }

        public String getName() {
            return name;
        }

        public static class AdvertBean {
            private String abs_url;
            /**
             * target_rule and param are stored as text, with no interpretation here.
             */
            private String target_rule;
            private String param;

            public String getAbs_url() {
                return abs_url;
            }

            public String getTarget_rule() {
                return target_rule;
            }

            public String getParam() {
                return param;
            }
        }

        public static class SecondLevelChildBean {
            private String name;
            private List<ThreeLevelChildBean> _child;

            public String getName() {
                return name;
            }

            public List<ThreeLevelChildBean> get_child() {
                return _child;
            }

            public static class ThreeLevelChildBean {
                private String icon;
                private String name;
                private String goods_cate_id;

                public String getIcon() {
                    return icon;
                }

                public String getName() {
                    return name;
                }

                public String getGoods_cate_id() {
                    return goods_cate_id;
                }
            }
        }
    }
}
