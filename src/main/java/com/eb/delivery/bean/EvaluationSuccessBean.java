package com.eb.delivery.bean;

/**
 * 功能描述：提交评价
 */
public class EvaluationSuccessBean extends JsonBean {
}
