/*
 * Gson model of a detail reply: the goods' cover, name, price, attribute text and quantity, a
 * group price, a people limit and a remaining count, a member list, a separate head entry, a
 * status and an end time. Scalars stay strings as received, and the nested types are filled from
 * their own JSON keys.
 */
package com.milatec.store.bean.activity_group;

import java.util.List;

public class GroupDetailBean {
    private String cover_path;
    private String goods_name;
    private String price;
    private String goods_attr_desc;
    private String quantity;
    private String group_price;
    private String people_limit;
    /**
     * Read from the reply, not computed from people_limit and members.
     */
    private String people_sur;
    /**
     * Null when the key is absent, rather than an empty list.
     */
    private List<MembersBean> members;
    private TheHeadBean the_head;
    private String status;
    /**
     * Kept as received; converting it into a time is left to the caller.
     */
    private String end_time;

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

    public List<MembersBean> getMembers() {
        return members;
    }

    public TheHeadBean getThe_head() {
        return the_head;
    }

    public String getStatus() {
        return status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public static class MembersBean {
        private String m_id;
        private String avatar;
        private String nickname;
        private String avatar_path;

        /**
         * Gson does not use this constructor; since there is no no-argument one, Gson allocates
         * the object without running a constructor and fills the fields straight from JSON.
         */
        public MembersBean(String m_id, String avatar, String nickname, String avatar_path) {
            this.m_id = m_id;
            this.avatar = avatar;
            this.nickname = nickname;
            this.avatar_path = avatar_path;
        }

        public String getAvatar_path() {
            return avatar_path;
        }
    }

    public static class TheHeadBean {
        private String m_id;
        private String avatar;
        private String nickname;
        private String avatar_path;

        public String getM_id() {
            return m_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar_path() {
            return avatar_path;
        }
    }
}
