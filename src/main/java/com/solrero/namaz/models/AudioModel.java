/*
 * Bean for one surah's audio entry: its surah and parah numbers, titles in four languages, the
 * audio link and a view count. The fields are package-private, with public getters and setters and
 * the default no-argument constructor, so a mapper can build it from a document and fill it
 * through the setters. The whole numbers are long, which is the type Firestore returns for
 * integers.
 */
package com.solrero.namaz.models;

/**
 * A surah of the Firestore collection namaztimings-surah-audio; its document id is surah-{surah}.
 */
public class AudioModel {
    long surah;
    long parah;
    String arabic;
    String english;
    String hindi;
    String urdu;
    /**
     * The underscore name carries through to getAudio_url and setAudio_url, so mapping by property
     * name uses the key audio_url.
     */
    String audio_url;
    /**
     * A running count, kept as long like the other numbers.
     */
    long views;

    public long getSurah() {
        return surah;
    }

    public void setSurah(long surah) {
        this.surah = surah;
    }

    public long getParah() {
        return parah;
    }

    public void setParah(long parah) {
        this.parah = parah;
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

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public long getViews() {
        return views;
    }

    public void setViews(long views) {
        this.views = views;
    }
}
