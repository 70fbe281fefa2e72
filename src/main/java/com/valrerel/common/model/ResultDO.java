/*
 * Gson fills these fields when a response is converted, since the class has no setters. T is the
 * payload type each ApiService call declares.
 */
package com.valrerel.common.model;

/**
 * 功能：服务器统一返回 {code, message, result}，code 为 0 表示成功 <br/>
 */
public class ResultDO<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
