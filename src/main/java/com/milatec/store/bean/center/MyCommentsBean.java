/*
 * Holds a list of comments. Each ListBean pairs the commenter's avatar, nickname and level with
 * content and create_time, a nested GoodsBean summarizing the goods, and a list of PicturesBean
 * that each hold one abs_url string.
 */
package com.milatec.store.bean.center;

import java.util.List;

public class MyCommentsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goods_comm_id;
        private String avatar_path;
        private String nickname;
        private String level;
        private String content;
        /**
         * pictures may be null or empty regardless of whether content is present.
         */
        private List<PicturesBean> pictures;
        /**
         * goods is a single nested object, not a list; it is null if the input omits it, so check
         * it before reading its fields.
         */
        private GoodsBean goods;
        private String create_time;

        public String getGoods_comm_id() {
            return goods_comm_id;
        }

        public String getAvatar_path() {
            return avatar_path;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLevel() {
            return level;
        }

        public String getContent() {
            return content;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Carries only cover_path, goods_name and price, all as text.
         */
        public static class GoodsBean {
            private String cover_path;
            private String goods_name;
            private String price;

            public String getCover_path() {
                return cover_path;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class PicturesBean {
            private String abs_url;

            public String getAbs_url() {
                return abs_url;
            }
        }
    }
}
