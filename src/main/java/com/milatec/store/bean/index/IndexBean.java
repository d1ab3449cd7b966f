/*
 * Holds the home page reply: banner adverts, navigation entries, group items, recommended goods
 * and layout sections, plus a navigation count. Adverts, navigation entries and section configure
 * items each pair a target_rule String with a param String. Recommended goods reuse the list
 * item's activity type. Every value is a String or a list filled by reflection, so a missing key
 * gives null, and a missing list is null rather than empty.
 */
package com.milatec.store.bean.index;

import com.milatec.store.bean.goods.GoodsListBean;

import java.util.List;

public class IndexBean {
    private List<AdvertsBean> adverts;
    private List<NavsBean> navs;
    private List<GroupsBean> groups;
    private List<RecommendsBean> recommends;
    private List<SectionsBean> sections;
    /**
     * A count held as a String; callers must parse it and handle null.
     */
    private String navigation_count;

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public List<NavsBean> getNavs() {
        return navs;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public List<SectionsBean> getSections() {
        return sections;
    }

    public String getNavigation_count() {
        return navigation_count;
    }

    public static class AdvertsBean {
        private String abs_url;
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

    /**
     * Holds two prices and two ids side by side; goods_attr_ids is one String, not a list.
     */
    public static class GroupsBean {
        private String cover_path;
        private String people_limit;
        private String group_price;
        private String price;
        private String goods_id;
        private String group_goods_id;
        private String goods_attr_ids;

        public String getCover_path() {
            return cover_path;
        }

        public String getPeople_limit() {
            return people_limit;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getPrice() {
            return price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGroup_goods_id() {
            return group_goods_id;
        }

        public String getGoods_attr_ids() {
            return goods_attr_ids;
        }
    }

    /**
     * icon_path and name are read by field name (FlipNavigationView keys).
     */
    public static class NavsBean {
        /**
         * These two fields have no getters, so renaming either changes what the key-based reader
         * finds.
         */
        private String icon_path;
        private String name;
        private String target_rule;
        private String param;

        public String getTarget_rule() {
            return target_rule;
        }

        public String getParam() {
            return param;
        }
    }

    /**
     * A recommended product; the original price is read through getActivity().getOriginal_price(),
     * which needs a null check when no activity is sent.
     */
    public static class RecommendsBean {
        private String goods_id;
        private String cover_path;
        private String goods_name;
        private String price_range;
        private String sales;
        private GoodsListBean.ListBean.ActivityBean activity;

        public String getGoods_id() {
            return goods_id;
        }

        public String getCover_path() {
            return cover_path;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice_range() {
            return price_range;
        }

        public String getSales() {
            return sales;
        }

        public GoodsListBean.ListBean.ActivityBean getActivity() {
            return activity;
        }
    }

    /**
     * A home section: layout is a plain String, and configure holds the section's entries, each
     * with cover, target_rule and param.
     */
    public static class SectionsBean {
        private List<ConfigureBean> configure;
        private String layout;

        public List<ConfigureBean> getConfigure() {
            return configure;
        }

        public String getLayout() {
            return layout;
        }

        public static class ConfigureBean {
            private String target_rule;
            private String param;
            private String cover_path;

            public String getTarget_rule() {
                return target_rule;
            }

            public String getParam() {
                return param;
            }

            public String getCover_path() {
                return cover_path;
            }
        }
    }
}
