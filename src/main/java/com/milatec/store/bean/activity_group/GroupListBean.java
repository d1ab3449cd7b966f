/*
 * Wraps a list of ListBean records, each holding nine String fields and one long field behind
 * plain getters and setters, plus a toString that renders all ten fields on one line. setList
 * stores the caller's list reference and getList returns that same reference, so changes made to
 * the list through either are seen by both.
 */
package com.milatec.store.bean.activity_group;

import java.util.List;

public class GroupListBean {

    /**
     * Null until setList runs, because getList does not substitute an empty list; callers that
     * iterate it must check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances can be created without an enclosing GroupListBean.
     */
    public static class ListBean {
        private String group_list_id;
        private String m_id;
        private String group_goods_id;
        private String end_time;
        private String avatar;
        private String nickname;
        private String people_limit;
        private String avatar_path;
        /**
         * The only primitive field. It defaults to 0 rather than null and toString prints it
         * without quotes, while people_sur and the rest stay strings.
         */
        private long time_sur;
        private String people_sur;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and print as the text null when unset.
            // For example, a fresh record with only nickname set to Ann prints
            // group_list_id='null', nickname='Ann' and time_sur=0.
            return "ListBean{" +
                    "group_list_id='" + group_list_id + '\'' +
                    ", m_id='" + m_id + '\'' +
                    ", group_goods_id='" + group_goods_id + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", people_limit='" + people_limit + '\'' +
                    ", avatar_path='" + avatar_path + '\'' +
                    ", time_sur=" + time_sur +
                    ", people_sur='" + people_sur + '\'' +
                    '}';
        }

        public String getGroup_list_id() {
            return group_list_id;
        }

        public void setGroup_list_id(String group_list_id) {
            this.group_list_id = group_list_id;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public String getGroup_goods_id() {
            return group_goods_id;
        }

        public void setGroup_goods_id(String group_goods_id) {
            this.group_goods_id = group_goods_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPeople_limit() {
            return people_limit;
        }

        public void setPeople_limit(String people_limit) {
            this.people_limit = people_limit;
        }

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public long getTime_sur() {
            return time_sur;
        }

        public void setTime_sur(long time_sur) {
            this.time_sur = time_sur;
        }

        public String getPeople_sur() {
            return people_sur;
        }

        public void setPeople_sur(String people_sur) {
            this.people_sur = people_sur;
        }
    }
}
