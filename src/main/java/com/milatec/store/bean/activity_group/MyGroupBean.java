/*
 * Holds one page of entries read from a response. The outer object carries only a list. Each
 * ListBean holds goods, price, group and headcount fields for one entry, and each entry nests its
 * own list of PersonAvatarBean, each with one avatar path. No constructor or setter assigns any
 * field, so values can only arrive through reflection, such as a name-matching JSON mapper, and
 * any key absent from the input leaves its getter returning null.
 */
package com.milatec.store.bean.activity_group;

import java.util.List;

public class MyGroupBean {
    /**
     * Stays null when the input has no list key, so check it for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String group_list_id;
        private String status;
        private String goods_id;
        private String goods_attr_ids;
        private String group_goods_id;
        private String group_sn;
        private String status_name;
        private String cover_path;
        private String goods_name;
        /**
         * price and group_price are both text, so any arithmetic needs parsing and a plan for null
         * or non-numeric values.
         */
        private String price;
        private String goods_attr_desc;
        private String quantity;
        private String group_price;
        /**
         * people_limit and people_sur are strings, so compare them as numbers only after parsing:
         * compared as text, "10" sorts before "9".
         */
        private String people_limit;
        private String people_sur;
        /**
         * Nothing here ties the size of this list to people_limit, so the list may be null, empty
         * or of any length.
         */
        private List<PersonAvatarBean> person_avatar;
        private String amounts;

        public String getGroup_list_id() {
            return group_list_id;
        }

        public String getStatus() {
            return status;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_attr_ids() {
            return goods_attr_ids;
        }

        public String getGroup_goods_id() {
            return group_goods_id;
        }

        public String getGroup_sn() {
            return group_sn;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCover_path() {
            return cover_path;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getGoods_attr_desc() {
            return goods_attr_desc;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getPeople_limit() {
            return people_limit;
        }

        public String getPeople_sur() {
            return people_sur;
        }

        public List<PersonAvatarBean> getPerson_avatar() {
            return person_avatar;
        }

        public String getAmounts() {
            return amounts;
        }

        /**
         * Wraps a single avatar_path string, so each element of the input array maps to one
         * object.
         */
        public static class PersonAvatarBean {
            private String avatar_path;

            public String getAvatar_path() {
                return avatar_path;
            }
        }
    }
}
