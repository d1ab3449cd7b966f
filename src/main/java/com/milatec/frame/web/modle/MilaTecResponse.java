package com.milatec.frame.web.modle;

/**
 * The server's reply envelope: code 200 is success, any other code an error told by message.
 */
public class MilaTecResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
