/*
 * Holds one page's nine fields as a plain mutable value: the constructor stores them in
 * declaration order and the setters replace them one at a time, with no checks, so nulls and any
 * int counts are kept as given.
 */
package com.ralsabex.kycmobile.Json.ModelClass;

/**
 * One page row, keyed by the external page id (pid); icon holds the page's logo file name.
 */
public class kycPageModel {
    private String page;
    private String banner;
    private String icon;
    private String description;
    private int id;
    private String date;
    private int views;
    private int likes;
    private int mylike;

    /**
     * The four leading strings share a type, and so do the three trailing ints, so a call that
     * swaps two of them compiles and stores the wrong values.
     */
    public kycPageModel(String page, String banner, String icon, String description, int id, String date, int views, int likes, int mylike) {
        this.page = page;
        this.banner = banner;
        this.icon = icon;
        this.description = description;
        this.id = id;
        this.date = date;
        this.views = views;
        this.likes = likes;
        this.mylike = mylike;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Likes and mylike are set independently, and flipping mylike leaves likes unchanged, so
     * callers must update both.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getMylike() {
        return mylike;
    }

    public void setMylike(int mylike) {
        this.mylike = mylike;
    }
}
