/*
 * Holds one name with its texts in Arabic, English, Hindi and Urdu, a pronunciation, explanations,
 * and a view count. Each field is read and written through its own getter and setter pair. No
 * constructor is declared, so Java supplies a no-argument one and every field starts as 0 or null
 * until set. Being Serializable, an instance can be written with Java serialization; all fields
 * are strings or primitives.
 */
package com.solrero.namaz.models;

import java.io.Serializable;

/**
 * A name of the Firestore collection namaztimings-names; its document id is name_type-name_id.
 */
public class NameModel implements Serializable {
    /**
     * id and name_id are separate ints; nothing in this class keeps them equal or derives one from
     * the other.
     */
    int id;
    String type;
    String name_type;
    int name_id;
    String arabic;
    String english;
    String hindi;
    String urdu;
    String pronunciation;
    /**
     * A separate field from the three per-language explanations below; no getter falls back from
     * one to another when a value is missing.
     */
    String explaination;
    String english_explaination;
    String hindi_explaination;
    String urdu_explaination;
    /**
     * A long, so the count can pass the int range; it stays 0 until setViews is called.
     */
    long views;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName_type() {
        return name_type;
    }

    public void setName_type(String name_type) {
        this.name_type = name_type;
    }

    public int getName_id() {
        return name_id;
    }

    public void setName_id(int name_id) {
        this.name_id = name_id;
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

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getExplaination() {
        return explaination;
    }

    public void setExplaination(String explaination) {
        this.explaination = explaination;
    }

    public String getEnglish_explaination() {
        return english_explaination;
    }

    public void setEnglish_explaination(String english_explaination) {
        this.english_explaination = english_explaination;
    }

    public String getHindi_explaination() {
        return hindi_explaination;
    }

    public void setHindi_explaination(String hindi_explaination) {
        this.hindi_explaination = hindi_explaination;
    }

    public String getUrdu_explaination() {
        return urdu_explaination;
    }

    public void setUrdu_explaination(String urdu_explaination) {
        this.urdu_explaination = urdu_explaination;
    }

    public long getViews() {
        return views;
    }

    /**
     * Replaces the count outright; nothing in this class increments it.
     */
    public void setViews(long views) {
        this.views = views;
    }
}
