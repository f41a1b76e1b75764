/*
 * Mutable holder for one card's name and drawable resource id, filled through setters and read by
 * CardAdapter when binding.
 */
package com.dalvozo.carpricesinpakistan.model;

/**
 * One card of the quick-links list: the site's name and its thumbnail's drawable id.
 */
public class QuickLink {

    private String name;
    private int thumbnail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }
}
