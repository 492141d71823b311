/*
 * Plain data holder for app metadata: the app's name, version name and code, store address, a
 * banner-ad value and several about texts. It has no logic, only getters and setters over
 * package-private fields.
 */
package com.solrero.namaz.models;

public class AppModel {
    String appName;
    /**
     * versionName and appUrl share one declaration, and like every String field here they stay
     * null until set.
     */
    String versionName,appUrl;
    String infoAboutApp;
    String infoAboutMe;
    String aboutText;
    String aboutHeading;
    String aboutUs;
    /**
     * Both ints are 0 when never set, and no code here says which bannerAds values mean on or off.
     */
    int versionCode;
    int bannerAds;

    public String getAboutHeading() {
        return aboutHeading;
    }

    public void setAboutHeading(String aboutHeading) {
        this.aboutHeading = aboutHeading;
    }

    public String getInfoAboutApp() {
        return infoAboutApp;
    }

    public void setInfoAboutApp(String infoAboutApp) {
        this.infoAboutApp = infoAboutApp;
    }

    public String getInfoAboutMe() {
        return infoAboutMe;
    }

    public void setInfoAboutMe(String infoAboutMe) {
        this.infoAboutMe = infoAboutMe;
    }

    /**
     * This pair reads and writes aboutText, not aboutUs; aboutUs has its own pair at the end, so
     * the two texts are separate values.
     */
    public String getAboutUsText() {
        return aboutText;
    }

    public void setAboutUsText(String aboutText) {
        this.aboutText = aboutText;
    }

    public int getBannerAds() {
        return bannerAds;
    }

    public void setBannerAds(int bannerAds) {
        this.bannerAds = bannerAds;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }


}
