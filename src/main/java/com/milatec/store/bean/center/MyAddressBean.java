/*
 * Holds a list of addresses, each a ListBean that also implements Android's Parcelable, so a
 * single address can be written to a Parcel and rebuilt from one. writeToParcel and the Parcel
 * constructor form a pair that writes and reads the same eleven strings in the same order. CREATOR
 * is the entry point the platform calls to rebuild an instance or to allocate an array of them.
 */
package com.milatec.store.bean.center;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyAddressBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One address, Parcelable so it can travel in an Intent.
     */
    public static class ListBean implements Parcelable {
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String district_id;
        private String district_name;
        private String is_default;
        private String adr_id;
        private String address;
        private String contacts;
        private String mobile;

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getAdr_id() {
            return adr_id;
        }

        public String getAddress() {
            return address;
        }

        public String getContacts() {
            return contacts;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Returns 0 because the object holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
         * Adding, removing or reordering a field here without the same change there shifts every
         * later value into the wrong field. A null string is written as null and reads back as
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.province_id);
            dest.writeString(this.province_name);
            dest.writeString(this.city_id);
            dest.writeString(this.city_name);
            dest.writeString(this.district_id);
            dest.writeString(this.district_name);
            dest.writeString(this.is_default);
            dest.writeString(this.adr_id);
            dest.writeString(this.address);
            dest.writeString(this.contacts);
            dest.writeString(this.mobile);
        }

        /**
         * Reads in exactly writeToParcel's order: the first string becomes province_id and the
         * eleventh becomes mobile.
         */
        protected ListBean(Parcel in) {
            this.province_id = in.readString();
            this.province_name = in.readString();
            this.city_id = in.readString();
            this.city_name = in.readString();
            this.district_id = in.readString();
            this.district_name = in.readString();
            this.is_default = in.readString();
            this.adr_id = in.readString();
            this.address = in.readString();
            this.contacts = in.readString();
            this.mobile = in.readString();
        }

        /**
         * Must stay public, static, final and named CREATOR, because the platform looks it up by
         * that name. createFromParcel delegates to the protected constructor, and newArray returns
         * an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
