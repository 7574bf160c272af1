/*
 * Holds the login reply: a DataBean with the user id, text amounts, verification and progress
 * codes, and upgrade details kept per platform. Every member is a plain field with a getter and
 * setter and no checks.
 */
package com.eb.delivery.bean;

public class LoginBean extends JsonBean {

    /**
     * Null until setData runs, so readers must check it before reading uid or any other field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * gold, integral and money are strings, so arithmetic needs parsing first and each is null
         * when absent.
         */
        private String gold;
        private String integral;
        private String money;
        private String upgradeStr;
        /**
         * The Android and iOS upgrade links are separate fields; this class never picks one by
         * platform.
         */
        private String upgradeUrl_android;
        private String upgradeUrl_ios;
        /**
         * vsion and revsion are held as text; nothing here parses or compares them.
         */
        private String vsion;
        private String revsion;
        /**
         * An int with no codes given here; it reads 0 when absent.
         */
        private int upgrade;
        /**
         * An unset field also reads 0, so missing data looks the same as the first listed code.
         */
        private int progress; //0 缺少信息 1 请上传身份证正面照 2 请上传身份证反面照 3 请上传自拍照 4 未激活 5 已身份认证
        private int verification; //0 未认证 1 学生证already
        /**
         * Reads 0 when never set; nothing here rejects that value.
         */
        private int uid;  //用户id

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getVerification() {
            return verification;
        }

        public void setVerification(int verification) {
            this.verification = verification;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public int getUpgrade() {
            return upgrade;
        }

        public void setUpgrade(int upgrade) {
            this.upgrade = upgrade;
        }

        public String getUpgradeUrl_ios() {
            return upgradeUrl_ios;
        }

        public void setUpgradeUrl_ios(String upgradeUrl_ios) {
            this.upgradeUrl_ios = upgradeUrl_ios;
        }

        public String getUpgradeUrl_android() {
            return upgradeUrl_android;
        }

        public void setUpgradeUrl_android(String upgradeUrl_android) {
            this.upgradeUrl_android = upgradeUrl_android;
        }

        public String getUpgradeStr() {
            return upgradeStr;
        }

        public void setUpgradeStr(String upgradeStr) {
            this.upgradeStr = upgradeStr;
        }

        public String getVsion() {
            return vsion;
        }

        public void setVsion(String vsion) {
            this.vsion = vsion;
        }

        public String getRevsion() {
            return revsion;
        }

        public void setRevsion(String revsion) {
            this.revsion = revsion;
        }
    }
}
