/*
 * Bean for one dua: its text in Arabic, English, Hindi and Urdu, a title in each of the three
 * translated languages, favorite and view counts, and its path. It is Serializable, so a whole
 * DuaModel can be put into an Intent or Bundle as an extra; every field is a String or a long, so
 * it serializes without further work. The getters and setters keep the underscore field names, so
 * mapping by property name uses keys such as english_title.
 */
package com.solrero.namaz.models;

import java.io.Serializable;

/**
 * A dua of the Firestore collection namaztimings-dua; path is its document id.
 */
public class DuaModel implements Serializable {
    /**
     * The document's own id, kept next to its content so the same document can be referred to
     * again.
     */
    String path;
    String arabic;
    String english;
    String hindi;
    String urdu;
    /**
     * There is a title for each translation language but none in Arabic.
     */
    String english_title;
    String hindi_title;
    String urdu_title;
    /**
     * Stored as long, like views, rather than as a flag.
     */
    long favorite;
    long views;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getHindi() {
        return hindi;
    }

    public void setHindi(String hindi) {
        this.hindi = hindi;
    }

    public String getUrdu() {
        return urdu;
    }

    public void setUrdu(String urdu) {
        this.urdu = urdu;
    }

    /**
     * Named to match the field, so the mapped property stays english_title.
     */
    public String getEnglish_title() {
        return english_title;
    }

    public void setEnglish_title(String english_title) {
        this.english_title = english_title;
    }

    public String getHindi_title() {
        return hindi_title;
    }

    public void setHindi_title(String hindi_title) {
        this.hindi_title = hindi_title;
    }

    public String getUrdu_title() {
        return urdu_title;
    }

    public void setUrdu_title(String urdu_title) {
        this.urdu_title = urdu_title;
    }

    public long getFavorite() {
        return favorite;
    }

    public void setFavorite(long favorite) {
        this.favorite = favorite;
    }

    public long getViews() {
        return views;
    }

    public void setViews(long views) {
        this.views = views;
    }
}
