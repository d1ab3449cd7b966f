/*
 * Two private fields with no accessors, so code outside the class cannot read or set them.
 */
package com.milatec.store.bean.goods;

public class SpecificationBean {
    private String goods_id; //商品id
    private String goods_name;// 商品名称
}
