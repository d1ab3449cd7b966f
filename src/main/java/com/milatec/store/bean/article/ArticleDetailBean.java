/*
 * Carries one article's content string, which is null when the input lacks that key.
 */
package com.milatec.store.bean.article;

public class ArticleDetailBean {
    private String content;

    public String getContent() {
        return content;
    }
}
