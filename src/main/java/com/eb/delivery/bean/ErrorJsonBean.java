/*
 * Adds only a toString that prints code and desc, giving failed responses a readable log line.
 */
package com.eb.delivery.bean;

/**
 * 功能描述：请求失败时返回的数据，只用于打印日志
 */
public class ErrorJsonBean extends JsonBean {

    @Override
    public String toString() {
        return "ErrorJsonBean{" +
                "code=" + getCode() +
                ", desc='" + getDesc() + '\'' +
                '}';
    }
}
