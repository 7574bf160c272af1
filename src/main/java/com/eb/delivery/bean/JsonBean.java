package com.eb.delivery.bean;

import java.io.Serializable;

/**
 * 功能描述：服务器返回数据的基类 {"code": 0, "desc": "", "data": ...}
 * code 为 0 表示成功，否则 desc 为错误信息
 */
public class JsonBean implements Serializable {

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
