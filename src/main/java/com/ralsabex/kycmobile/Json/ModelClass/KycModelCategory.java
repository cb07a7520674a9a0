/*
 * Holds one category as a plain mutable value: the constructor stores all four fields as given,
 * with no checks, and the setters replace them one at a time.
 */
package com.ralsabex.kycmobile.Json.ModelClass;

/**
 * One category row: name, description, icon file name and the external category id (cid).
 */
public class KycModelCategory {
    private String category;
    private String description;
    private String icon;
    private int id;

    /**
     * The three leading strings share a type, so a call that passes icon and description in the
     * wrong order compiles unnoticed.
     */
    public KycModelCategory(String category, String description, String icon, int id) {
        this.category = category;
        this.description = description;
        this.icon = icon;
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
