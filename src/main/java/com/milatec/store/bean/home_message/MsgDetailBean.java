/*
 * Holds one message's subject, creation time and content as Strings, each null when the reply
 * omits it.
 */
package com.milatec.store.bean.home_message;

public class MsgDetailBean {
    private String subject;
    private String create_time;
    private String content;

    public String getSubject() {
        return subject;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
