/*
 * Jackson-bound page of hadith entries that holds the list of entries and the size of the whole
 * result set, with unknown JSON fields skipped.
 */
package com.solrero.namaz.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HadithModel {
    ArrayList<HadithDataModel> collection;
    /**
     * Counts the whole result set, so it can differ from collection.size(), and it stays 0 if the
     * JSON omits it.
     */
    int totalResultSetSize;

    public ArrayList<HadithDataModel> getCollection() {
        return collection;
    }

    public void setCollection(ArrayList<HadithDataModel> collection) {
        this.collection = collection;
    }

    public int getTotalResultSetSize() {
        return totalResultSetSize;
    }

    public void setTotalResultSetSize(int totalResultSetSize) {
        this.totalResultSetSize = totalResultSetSize;
    }
}
