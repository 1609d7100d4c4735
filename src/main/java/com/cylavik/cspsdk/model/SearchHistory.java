/*
 * Search term paired with a timestamp. equals and hashCode use only the text, so a hash set keeps
 * one entry per term whatever its time.
 */
package com.cylavik.cspsdk.model;

public class SearchHistory implements  Comparable<SearchHistory>{
    private long time; //timestamp
    private String history;

    public SearchHistory(){}
    public SearchHistory(long time, String history) {
        this.time = time;
        this.history = history;
    }

    @Override
    public int compareTo(SearchHistory o) {
        // The same text compares equal whatever the time; otherwise the later timestamp sorts
        // first, so 200 comes before 100, and equal times are ordered by text.
        if (this.history.equals(o.history)) {
            return 0;
        }
        if (this.time == o.time) {
            return this.history.compareTo(o.history);
        }
        return this.time < o.time ? 1 : -1;
    }

    @Override
    public boolean equals(Object obj) {
        // Any other type falls back to Object identity, which is false for a different object.
        if (obj instanceof SearchHistory) {
            SearchHistory history1 = (SearchHistory) obj;
            return this.history.equals(history1.history);
        } else {
            return  super.equals(obj);
        }
    }

    @Override
    public int hashCode()
    {
        // Hashes only the text, matching equals, so equal terms hash alike whatever their time.
        return this.history.hashCode();
    }

    public String getHistory() {
        return history;
    }

    public long getTime() {
        return time;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
