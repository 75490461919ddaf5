package ru.velvebex.mh.data.model.gson.claim;

/**
 * Update counters of a claim: all updates, the caption of the new ones, and the number of new ones.
 */
public class ClaimHistoryUpdateGson {

    private int count;

    private String newCount;

    private int countNew;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNewCount() {
        return newCount;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }

    public int getCountNew() {
        return countNew;
    }

    public void setCountNew(int countNew) {
        this.countNew = countNew;
    }
}
