/*
 * Holds only public static final String constants, grouped into user, hotel dictionary, cached
 * city data, room, and WeChat and Alipay app payment settings; the class has no methods or state,
 * so callers just read the fields. Because each value is a compile-time constant String, the Java
 * compiler copies the literal into every class that reads it, so changing a value only takes
 * effect in those classes after they are recompiled too. Values are matched as exact strings, so
 * case and spelling matter everywhere they are compared.
 */
package com.eb.delivery.config;

/**
 * 用户配置类
 **/

public class UserConfig {

    public static final String USER_INFO = "user_info";
    /**
     * Unlike the other user keys, this value keeps a capital L, so code that writes or compares
     * the key by hand must use exactly this mixed-case text rather than an all-lowercase form.
     */
    public static final String USER_IS_LOGIN = "user_is_Login";
    public static final String USER_UID = "user_uid";
    public static final String USER_NAME = "user_name";
    public static final String USER_BIG_ROOM_PWD = "user_big_room_pwd";
    public static final String USER_ROOM_PWD = "user_room_pwd";
    public static final String USER_ROLE = "user_role";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_PASSWORD = "user_password";
    public static final String USER_PROGRESS = "user_progress";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_ADDRESS = "user_address";
    public static final String USER_IMAGE = "user_image";
    public static final String USER_EMPLOYEE = "user_employee";
    public static final String USER_CALL = "user_call";

    /**
     * 字典值
     */
    public static final String HOTEL_NUM = "hotel_num";
    /**
     * The hotel values mostly repeat the constant name in lowercase snake_case; the exception
     * below shows that the code never derives a key from a constant's name, so each value must be
     * read as written.
     */
    public static final String HOTEL_ACCREDIT_NUM = "hotel_accredit_num";
    public static final String HOTEL_AGENCY = "hotel_agency";
    public static final String HOTEL_DISTRICT = "hotel_district";
    public static final String HOTEL_SCENIC_SPOT = "hotel_scenic_spot";
    public static final String HOTEL_NAME = "hotel_name";
    public static final String HOTEL_TYPE = "hotel_type";
    public static final String HOTEL_TYPE_ID = "hotel_type_id";
    public static final String HOTEL_PROVINCE = "hotel_province";
    public static final String HOTEL_CITY = "hotel_city";
    /**
     * This value is upper case, unlike its neighbours, so it is a different string from a
     * lowercase "hotel_address" and the two never match in an equals check or a map lookup.
     */
    public static final String HOTEL_ADDRESS = "HOTEL_ADDRESS";
    public static final String HOTEL_LONGITUDE = "hotel_longitude";
    public static final String HOTEL_LATITUDE = "hotel_latitude";
    public static final String HOTEL_PRICE = "hotel_price";
    public static final String HOTEL_DOOR_LOCK_TYPE = "hotel_door_lock_type";
    public static final String HOTEL_DOOR_LOCK_TYPE_ID = "hotel_door_lock_type_id";
    public static final String HOTEL_HIRE_TYPE = "hotel_hire_type";
    public static final String HOTEL_HIRE_TYPE_ID = "hotel_hire_type_id";
    public static final String HOTEL_DESCRIPTION = "hotel_description";
    public static final String HOTEL_FITMENT = "hotel_fitment";
    public static final String HOTEL_SUOXING = "hotel_suoxing";
    public static final String HOTEL_INFO = "hotel_info";

    /**
     * 城市数据(缓存)
     */
    public static final String CITY_INFO = "city_info";//城市信息
    /**
     * The three path values begin with a slash and the plain names below do not, so for the same
     * word, such as PROVINCE_PATH and PROVINCE, the two strings are never equal and cannot be used
     * in place of each other.
     */
    public static final String PROVINCE_PATH = "/province";
    public static final String CITY_PATH = "/city";
    public static final String DISTRICT_PATH = "/district";
    public static final String PROVINCE = "province";//省份
    public static final String CITY = "city";//市县
    public static final String DISTRICT = "district";//区县

    /**
     * 房间配置
     */
    public static final String ROOM_INFO = "room_info";
    public static final String ROOM_ID = "room_id";
    public static final String ROOM_HOTEL_ID = "room_hotel_id";
    public static final String ROOM_NUM = "room_num";
    public static final String ROOM_NAME = "room_name";

    public static final String ROOM_TYPE = "room_type";
    public static final String ROOM_TYPE_ROOT_ID = "room_type_root_id";
    public static final String ROOM_TYPE_CLASS_ID = "room_type_class_id";
    public static final String ROOM_TYPE_SUB_ID = "room_type_sub_id";

    public static final String ROOM_CURRENT_PRICE = "room_current_price";//当前房间价格
    public static final String ROOM_BEFORE_TWO_HOURS_PRICE = "room_before_two_hours_price";
    public static final String ROOM_AFTER_TWO_HOURS_PRICE = "room_after_two_hours_price";
    public static final String ROOM_CLEANING_COSTS = "room_cleaning_costs";

    public static final String ROOM_LOCK_TYPE = "room_lock_type";
    public static final String ROOM_LOCK_TYPE_ID = "room_lock_type_id";
    /**
     * These two room constants reuse the exact strings of HOTEL_HIRE_TYPE and HOTEL_HIRE_TYPE_ID,
     * so wherever the strings are used as keys, a value stored under the room name is read back
     * under the hotel name and the reverse; giving them their own values would split that shared
     * key in two.
     */
    public static final String ROOM_HIRE_TYPE = "hotel_hire_type";
    public static final String ROOM_HIRE_TYPE_ID = "hotel_hire_type_id";

    public static final String ROOM_CLEANER = "room_cleaner";
    public static final String ROOM_CLEANER_ID = "room_cleaner_id";
    public static final String ROOM_CLEANER_POSITION = "room_cleaner_position";
    public static final String ROOM_MANAGER = "room_manager";
    public static final String ROOM_MANAGER_ID = "room_manager_id";
    public static final String ROOM_MANAGER_POSITION = "room_manager_position";
    public static final String ROOM_LANDLORD_PHONE = "room_landlord_phone";

    public static final String ROOM_DESCRIPTION = "room_description";
    public static final String ROOM_FITMENT = "room_fitment";
    public static final String ROOM_DEPOSIT = "room_deposit";

    public static final String ROOM_REPLACEMENT = "room_replacement";
    public static final String ROOM_REPLACEMENT_ID= "room_replacement_id";
    public static final String ROOM_INVOICE = "room_invoice";
    public static final String ROOM_INVOICE_ID = "room_invoice_id";
    public static final String ROOM_COMMISSION = "room_commission";
    public static final String ROOM_COMMISSION_ID = "room_commission_id";
    public static final String ROOM_MARKETING = "room_marketing";
    public static final String ROOM_MARKETING_ID = "room_marketing_id";
    public static final String ROOM_REFUND_DEPOSIT = "room_refund_deposit";
    public static final String ROOM_REFUND_DEPOSIT_ID = "room_refund_deposit_id";
    public static final String ROOM_UNSUBSCRIBE = "room_unsubscribe";
    public static final String ROOM_UNSUBSCRIBE_ID = "room_unsubscribe_id";



    /**
     * 微信App支付
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_MCH_ID = "YOUR_WECHAT_MCH_ID";
    /**
     * The trade type is the fixed text "APP", the WeChat Pay order kind for payments started from
     * a mobile app, sent with the app id and merchant id above.
     */
    public static final String WX_TRADE_TYPE = "APP";
    public static final String WX_API_KEY = "YOUR_WECHAT_API_KEY";
    /**
     * 支付宝App支付
     */

    public static final String A_LI_APP_ID = "YOUR_ALIPAY_APP_ID";
    public static final String A_LI_RSA_PRIVATE = "";
    public static final String A_LI_RSA2_PRIVATE = "YOUR_ALIPAY_RSA2_PRIVATE_KEY";

}
