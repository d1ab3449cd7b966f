/*
 * Maps a three-level region tree: the outer bean, its city_result entries and their child_country
 * entries each carry a parent_id and a region_name, and only the outer two levels hold a further
 * list. Walking the tree means iterating city_result and then each child_country, with a null
 * check at each level, since an entry without children leaves its list null.
 */
package com.milatec.store.bean.system;

import java.util.List;

/**
 * One province of the bundled address.json; city_result and child_country hold the lower levels.
 */
public class PathsBean {
    private String parent_id;
    private String region_name;
    private List<CityResultBean> city_result;

    public String getParent_id() {
        return parent_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public List<CityResultBean> getCity_result() {
        return city_result;
    }

    public static class CityResultBean {
        private String parent_id;
        private String region_name;
        private List<ChildCountryBean> child_country;

        public String getParent_id() {
            return parent_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public List<ChildCountryBean> getChild_country() {
            return child_country;
        }

        public static class ChildCountryBean {
            private String parent_id;
            private String region_name;

            public String getParent_id() {
                return parent_id;
            }

            public String getRegion_name() {
                return region_name;
            }
        }
    }
}
