package com.milatec.store.bean.goods;

import java.util.List;

public class GoodsCommentsBean {
    private List<ListBean> list;
    private CountBean count;

    public List<ListBean> getList() {
        return list;
    }

    public CountBean getCount() {
        return count;
    }

    public static class CountBean {
        private String best;
        private String better;
        private String bad;

        public String getBest() {
            return best;
        }

        public String getBetter() {
            return better;
        }

        public String getBad() {
            return bad;
        }
    }

    public static class ListBean {
        private String avatar_path;
        private String level;
        private String nickname;
        private String content;
        private String create_time;
        private List<PicturesBean> pictures;

        public String getAvatar_path() {
            return avatar_path;
        }

        public String getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public static class PicturesBean {
            private String abs_url;

            public String getAbs_url() {
                return abs_url;
            }
        }
    }
}
