/*
 * Jackson bean for one hadith search result: its book, chapter, part, section, number and volume
 * as text, its Arabic and English text, a source label and its gradings. The class is annotated to
 * ignore unknown properties, so JSON keys it does not declare are skipped instead of failing the
 * read. It is Serializable, so results can travel in Intents, but every object it holds must be
 * serializable too, which includes each Gradings in the list. Jackson fills the package-private
 * fields through their public setters.
 */
package com.solrero.namaz.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One narration of the hadith search results.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HadithDataModel implements Serializable {
    String book;
    String chapter;
    String part;
    String section;
    /**
     * Kept as text, like volume, rather than as a number.
     */
    String number;
    String volume;
    String arabic;
    String english;
    /**
     * Has a getter and setter like the others; its value is taken as given.
     */
    String dataFrom;
    /**
     * Has a setter but no getter, so Jackson can fill it from JSON, but by default it is left out
     * when a result is written back to JSON.
     */
    ArrayList<Gradings> gradings;

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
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

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    /**
     * Jackson calls this with the parsed list when the JSON has a gradings key; otherwise the
     * field stays null.
     */
    public void setGradings(ArrayList<Gradings> gradings) {
        this.gradings = gradings;
    }
}
