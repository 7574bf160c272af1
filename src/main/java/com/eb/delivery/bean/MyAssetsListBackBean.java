/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.eb.delivery.bean;

public class MyAssetsListBackBean {

}
