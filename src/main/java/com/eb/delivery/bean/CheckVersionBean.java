/*
 * Carries a version-check result: the outer object holds a DataBean with four Strings (a version
 * value, an upgrade text and one upgrade URL per platform), each stored and returned unchanged.
 */
package com.eb.delivery.bean;

public class CheckVersionBean extends JsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * vsion is a String, so deciding whether an upgrade is needed is left to the caller.
         * compareTo works character by character, so "10" sorts before "9"; numeric parts must be
         * parsed before ordering.
         */
        private String vsion;
        private String upgradeStr;
        private String upgradeUrl_android;
        private String upgradeUrl_ios;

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
    }
}
