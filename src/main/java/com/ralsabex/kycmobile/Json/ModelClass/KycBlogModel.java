/*
 * Holds one blog's fields as a plain mutable value. The constructor takes all eight at once, and
 * each field has a getter and a setter that store or return it unchanged, with no checks, defaults
 * or copies, so null strings and any int values pass straight through.
 */
package com.ralsabex.kycmobile.Json.ModelClass;

/**
 * One blog row, keyed by the external blog id (bid); mylike is 1 when the user liked it.
 */
public class KycBlogModel {
    private String blog;
    private String banner;
    private String description;
    private int id;
    private String date;
    private int views;
    private int likes;
    private int mylike;

    /**
     * Arguments follow the field order. Views, likes and mylike are all ints, so a call that swaps
     * them still compiles and silently mixes the counts.
     */
    public KycBlogModel(String blog, String banner, String description, int id, String date, int views, int likes, int mylike) {
        this.blog = blog;
        this.banner = banner;
        this.description = description;
        this.id = id;
        this.date = date;
        this.views = views;
        this.likes = likes;
        this.mylike = mylike;
    }

    public String getBlog() {
        return blog;
    }

    public void setBlog(String blog) {
        this.blog = blog;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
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
     * Nothing here keeps likes in step with mylike, so a caller that flips mylike must change
     * likes itself.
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
