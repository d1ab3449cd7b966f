/*
 * Holds a list of coupon records, each a ListBean of nine String fields with matching getters and
 * setters. Amounts, dates and flags such as status and can_use are all kept as text, so any
 * comparison or arithmetic must parse them outside this class. The list reference passed to
 * setList is the one getList returns.
 */
package com.milatec.store.bean.center;

import java.util.List;

public class MyCouponsBean {

    /**
     * Null until setList runs; no empty-list default is supplied.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String m_cpn_id;
        private String goods_cate_id;
        /**
         * face_value and use_condition are plain strings, so numeric comparison needs parsing
         * first; compared as text, 100 sorts before 20.
         */
        private String face_value;
        private String use_condition;
        /**
         * Both dates are unparsed text, and nothing here checks that effective_date comes before
         * invalid_date.
         */
        private String effective_date;
        private String invalid_date;
        private String status;
        /**
         * Flag kept as text; no boolean conversion happens here.
         */
        private String can_use;
        private String desc;

        public String getM_cpn_id() {
            return m_cpn_id;
        }

        public void setM_cpn_id(String m_cpn_id) {
            this.m_cpn_id = m_cpn_id;
        }

        public String getGoods_cate_id() {
            return goods_cate_id;
        }

        public void setGoods_cate_id(String goods_cate_id) {
            this.goods_cate_id = goods_cate_id;
        }

        public String getFace_value() {
            return face_value;
        }

        public void setFace_value(String face_value) {
            this.face_value = face_value;
        }

        public String getUse_condition() {
            return use_condition;
        }

        public void setUse_condition(String use_condition) {
            this.use_condition = use_condition;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        public String getInvalid_date() {
            return invalid_date;
        }

        public void setInvalid_date(String invalid_date) {
            this.invalid_date = invalid_date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCan_use() {
            return can_use;
        }

        public void setCan_use(String can_use) {
            this.can_use = can_use;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
