/*
 * Holds a list of attributes, each a Parcelable ListBean with an id, a name and a list of
 * AttrValuesBean values that are Parcelable too. Writing a ListBean writes its two strings and
 * then its value list through writeTypedList, and the Parcel constructor reads them back in the
 * same order, so both sides must change together. FilterAttrListBean itself is not Parcelable, so
 * only individual ListBean items can go into a Parcel.
 */
package com.milatec.store.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterAttrListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {
        private String attr_id;
        private String attr_name;
        private List<AttrValuesBean> attr_values;

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public List<AttrValuesBean> getAttr_values() {
            return attr_values;
        }

        public void setAttr_values(List<AttrValuesBean> attr_values) {
            this.attr_values = attr_values;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here must match the ListBean(Parcel) constructor exactly; writing
         * attr_name before attr_id would swap the two values on read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.attr_id);
            dest.writeString(this.attr_name);
            // writeTypedList writes a null list as a null marker, which createTypedArrayList on
            // the read side turns back into null.
            dest.writeTypedList(this.attr_values);
        }

        /**
         * Reads the fields in write order, rebuilding each nested value through
         * AttrValuesBean.CREATOR.
         */
        protected ListBean(Parcel in) {
            this.attr_id = in.readString();
            this.attr_name = in.readString();
            this.attr_values = in.createTypedArrayList(AttrValuesBean.CREATOR);
        }

        /**
         * Required by Parcelable; Android uses it to rebuild ListBean instances, and arrays of
         * them, when unparcelling.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the given length filled with nulls; it creates no elements.
                return new ListBean[size];
            }
        };

        public static class AttrValuesBean implements Parcelable {

            private String attr_value_identify;
            private String attr_value;
            /**
             * Selection state is kept as a String rather than a boolean, and it is written and
             * read like the other two fields.
             */
            private String selected;

            public String getAttr_value_identify() {
                return attr_value_identify;
            }

            public void setAttr_value_identify(String attr_value_identify) {
                this.attr_value_identify = attr_value_identify;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is attr_value_identify, attr_value, selected, matching the
                // AttrValuesBean(Parcel) constructor; any of them may be null.
                dest.writeString(this.attr_value_identify);
                dest.writeString(this.attr_value);
                dest.writeString(this.selected);
            }

            protected AttrValuesBean(Parcel in) {
                this.attr_value_identify = in.readString();
                this.attr_value = in.readString();
                this.selected = in.readString();
            }

            public static final Parcelable.Creator<AttrValuesBean> CREATOR = new Parcelable.Creator<AttrValuesBean>() {
                @Override
                public AttrValuesBean createFromParcel(Parcel source) {
                    return new AttrValuesBean(source);
                }

                @Override
                public AttrValuesBean[] newArray(int size) {
                    return new AttrValuesBean[size];
                }
            };
        }
    }
}
