/*
 * Carries the content for one share: url, appId and page, a message title, description and cover,
 * and a goods cover and price, all as strings with getters only.
 */
package com.milatec.store.bean.center;

public class GetShareContentBean {
    private String url;
    /**
     * appId is camelCase unlike its neighbours, so a name-matching mapper needs the input key
     * spelled exactly that way.
     */
    private String appId;
    private String page;
    private String message_title;
    private String cover;
    private String message_desc;
    private String goods_cover;
    private String goods_price;

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getPage() {
        return page;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getCover() {
        return cover;
    }

    public String getMessage_desc() {
        return message_desc;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
