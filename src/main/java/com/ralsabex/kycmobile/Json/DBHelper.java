/*
 * Keeps a local SQLite copy of categories, blogs and pages, plus three link tables that tie them
 * together: appcatmaster pairs acid with cid, catblogmaster pairs cid with bid, and blogpagemaster
 * pairs bid with pid. Rows are written by the insert methods and read back by their outside ids
 * (cid, bid, pid), not by the autoincrement id. As a result, getAllBlog and getAllPage find rows
 * only after the matching link rows exist. Blogs and pages also carry a views count, a likes count
 * and a mylike flag, and the setMy...Like methods flip that flag. Each method opens its own
 * database handle from the helper.
 */
package com.ralsabex.kycmobile.Json;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralsabex.kycmobile.Json.ModelClass.KycBlogModel;
import com.ralsabex.kycmobile.Json.ModelClass.KycModelCategory;
import com.ralsabex.kycmobile.Json.ModelClass.kycPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper; the helper creates the database file under this name
     * on first open.
     */
    private static final String DATABASE_NAME = "paytm_db";
    /**
     * Schema version; raising it above the version stored in an existing file makes the helper
     * call onUpgrade, which drops all data.
     */
    private static final int DATABASE_VERSION = 1;
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * Runs when the database file has no schema yet and creates all six tables. Each table has its
     * own autoincrement id beside the outside id columns that the queries filter and join on.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Link table where each row pairs an acid with a cid; getAppCatIds reads its cid column
        // back.
        String CREATE_APPCAT_TABLE = "CREATE TABLE appcatmaster("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "cid INTEGER, "
                + "acid INTEGER)";
        db.execSQL(CREATE_APPCAT_TABLE);

        String CREATE_CAT_TABLE = "CREATE TABLE categorymaster("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "name TEXT, "
                + "description TEXT, "
                + "icon TEXT, "
                + "cid INTEGER)";
        db.execSQL(CREATE_CAT_TABLE);

        // Link table between categories and blogs; getAllBlog joins on its cid and bid columns.
        String CREATE_CatBlog_TABLE = "CREATE TABLE catblogmaster("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "cid INTEGER, "
                + "cbid INTEGER, "
                + "bid INTEGER)";
        db.execSQL(CREATE_CatBlog_TABLE);

        String CREATE_BLOG_TABLE = "CREATE TABLE blogmaster("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "name TEXT, "
                + "description TEXT, "
                + "banner TEXT, "
                + "views INTEGER, "
                + "likes INTEGER, "
                + "mylike INTEGER, "
                + "date TEXT, "
                + "bid INTEGER)";
        db.execSQL(CREATE_BLOG_TABLE);

        // Link table between blogs and pages; getAllPage joins on its bid and pid columns.
        String CREATE_BLOGPAGE_TABLE = "CREATE TABLE blogpagemaster("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "bid INTEGER, "
                + "pbid INTEGER, "
                + "pid INTEGER)";
        db.execSQL(CREATE_BLOGPAGE_TABLE);

        String CREATE_PAGE_TABLE = "CREATE TABLE pagemaster("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "name TEXT, "
                + "description TEXT, "
                + "logo TEXT, "
                + "banner TEXT, "
                + "views INTEGER, "
                + "likes INTEGER, "
                + "mylike INTEGER, "
                + "date TEXT, "
                + "pid INTEGER)";
        db.execSQL(CREATE_PAGE_TABLE);
    }
    /**
     * Drops all six tables and rebuilds them through onCreate, so every stored row, likes
     * included, is lost on a version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "appcatmaster");
        db.execSQL("DROP TABLE IF EXISTS " + "categorymaster");
        db.execSQL("DROP TABLE IF EXISTS " + "catblogmaster");
        db.execSQL("DROP TABLE IF EXISTS " + "blogmaster");
        db.execSQL("DROP TABLE IF EXISTS " + "blogpagemaster");
        db.execSQL("DROP TABLE IF EXISTS " + "pagemaster");
        onCreate(db);
    }

    /**
     * Counts the rows of categorymaster by running a full select and reading the cursor size; an
     * empty table gives 0.
     */
    public int getCatCount() {
        int count;
        String countQuery = "SELECT * FROM categorymaster";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(countQuery, null);
        count = c.getCount();
        c.close();
        db.close();
        return count;
    }

    /**
     * Adds one app-to-category link row and returns its row id, or -1 if SQLiteDatabase.insert
     * fails. No column is unique besides id, so repeating a call adds a duplicate row.
     */
    public long insertAppCat(Integer acid, Integer cid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("cid",cid);
        values.put("acid",acid);

        long x = db.insert("appcatmaster", null, values);
        db.close();
        return x;
    }

    /**
     * Stores one category under its outside id cid and returns the row id or -1. Inserting the
     * same cid twice leaves two rows, and getAllCat then returns both.
     */
    public long insertCat(String name,String description,String icon,Integer cid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name",name);
        values.put("description",description);
        values.put("icon",icon);
        values.put("cid",cid);
        long x = db.insert("categorymaster", null, values);
        db.close();
        return x;
    }

    /**
     * Returns the categories stored under one cid, most recently inserted first by autoincrement
     * id, or an empty list when none match.
     */
    public List<KycModelCategory> getAllCat(int cid) {
        KycModelCategory modelCategory;
        List<KycModelCategory> modelCategories = new ArrayList<KycModelCategory>();
        String selectQuery = "SELECT * FROM categorymaster WHERE cid=" +cid+" ORDER BY id DESC";
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                modelCategory = new KycModelCategory("","","",0);
                // The model's id comes from the cid column, not the autoincrement id, so callers
                // get back the same cid they filtered on.
                modelCategory.setId(c.getInt((c.getColumnIndex("cid"))));
                modelCategory.setCategory(c.getString((c.getColumnIndex("name"))));
                modelCategory.setDescription(c.getString((c.getColumnIndex("description"))));
                modelCategory.setIcon(c.getString(c.getColumnIndex("icon")));
                // adding to result list
                modelCategories.add(modelCategory);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return modelCategories;
    }

    /**
     * The category ids this app holds in appcatmaster, newest link first.
     */
    public List<Integer> getAppCatIds() {
        List<Integer> cids = new ArrayList<Integer>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT cid FROM appcatmaster ORDER BY id DESC", null);
        // The cursor starts before the first row, so moveToNext both enters the first row and ends
        // the loop at once when the table is empty. Column 0 is cid, the only column selected.
        while (c.moveToNext()) {
            cids.add(c.getInt(0));
        }
        c.close();
        db.close();
        return cids;
    }

    /**
     * Links one blog bid to one category cid and returns the row id or -1. getAllBlog finds a blog
     * only through such a row.
     */
    public long insertCatBlog(Integer cid, Integer cbid, Integer bid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("cid",cid);
        values.put("cbid",cbid);
        values.put("bid",bid);

        long x = db.insert("catblogmaster", null, values);
        db.close();
        return x;
    }

    /**
     * Counts blogmaster rows the same way getCatCount counts categories; an empty table gives 0.
     */
    public int getBlogCount() {
        int count;
        String countQuery = "SELECT * FROM blogmaster";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(countQuery, null);
        count = c.getCount();
        c.close();
        db.close();
        return count;
    }

    /**
     * Stores one blog with mylike 0 and random starting views and likes, and returns the row id or
     * -1.
     */
    public long insertBlog(String name, String description, String banner, String date, Integer bid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name",name);
        values.put("description",description);
        values.put("banner",banner);
        values.put("bid",bid);

        // nextInt(n) yields 0 to n-1, so views start in 0..44999 and likes in 0..12999, for
        // example 31207 views and 842 likes.
        Random random = new Random();
        int ran= random.nextInt(45000);
        values.put("views",ran);

        ran= random.nextInt(13000);
        values.put("likes",ran);

        values.put("mylike",0);

        values.put("date",date);


        long x = db.insert("blogmaster", null, values);
        db.close();
        return x;
    }

    /**
     * Lists the blogs linked to category cid through catblogmaster and reads them back field by
     * field into models. A blog linked twice to the same cid appears twice, because each link row
     * joins once.
     */
    public List<KycBlogModel> getAllBlog(Integer cid) {
        KycBlogModel blogModel;
        List<KycBlogModel> blogModels = new ArrayList<KycBlogModel>();
        // Only b.* is selected, so every column name read below belongs to blogmaster.
        String selectQuery = "SELECT b.* FROM blogmaster b, catblogmaster cb WHERE cb.bid=b.bid AND cb.cid=" +cid+" ORDER BY id DESC";
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                blogModel = new KycBlogModel("","","",0,"",0,0,0);
                // The model id is the outside bid, which getSelectedBlog and setMyBlogLike take as
                // their key.
                blogModel.setId(c.getInt(c.getColumnIndex("bid")));
                blogModel.setBlog(c.getString(c.getColumnIndex("name")));
                blogModel.setDescription(c.getString(c.getColumnIndex("description")));
                blogModel.setBanner(c.getString(c.getColumnIndex("banner")));
                blogModel.setDate(c.getString(c.getColumnIndex("date")));
                blogModel.setViews(c.getInt(c.getColumnIndex("views")));
                blogModel.setLikes(c.getInt(c.getColumnIndex("likes")));
                blogModel.setMylike(c.getInt(c.getColumnIndex("mylike")));
                // adding to result list
                blogModels.add(blogModel);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return blogModels;
    }

    /**
     * Flips the stored like flag for every blogmaster row with this bid, moves likes one step to
     * match, and returns the new flag. Any nonzero mylike counts as liked. Example: mylike 0 with
     * like 7 stores mylike 1 and likes 8 and returns 1, while mylike 1 with like 8 stores 0 and 7
     * and returns 0.
     */
    public int setMyBlogLike(int bId,int mylike,int like) {
        int i=0;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if(mylike==0)
        {
            values.put("mylike",1);
            values.put("likes",like+1);
            i=1;
        }
        else
        {
            values.put("mylike",0);
            values.put("likes",like-1);
            i=0;
        }
        // The returned flag depends only on the mylike argument, not on how many rows this update
        // changed.
        db.update("blogmaster",values,"bid="+bId,null);
        return i;
    }

    /**
     * Loads the blog with outside id bid, or null when none matches. If several rows share the
     * bid, the loop keeps the last one read.
     */
    public KycBlogModel getSelectedBlog(Integer bid) {
        String selectQuery = "SELECT * FROM blogmaster WHERE bid=" +bid;
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);
        KycBlogModel appModel = null;
        if (c.moveToFirst()) {
            do {
                // Constructor order is name, banner, description, bid, date, views, likes, mylike;
                // getAllBlog fills the same fields through setters instead.
                appModel = new KycBlogModel(
                        c.getString(c.getColumnIndex("name")),
                        c.getString(c.getColumnIndex("banner")),
                        c.getString(c.getColumnIndex("description")),
                        c.getInt(c.getColumnIndex("bid")),
                        c.getString(c.getColumnIndex("date")),
                        c.getInt(c.getColumnIndex("views")),
                        c.getInt(c.getColumnIndex("likes")),
                        c.getInt(c.getColumnIndex("mylike")));

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return appModel;
    }

    /**
     * Links one page pid to one blog bid and returns the row id or -1. getAllPage finds a page
     * only through such a row.
     */
    public long insertBlogPage(Integer bid, Integer pbid, Integer pid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("bid",bid);
        values.put("pbid",pbid);
        values.put("pid",pid);

        long x = db.insert("blogpagemaster", null, values);
        db.close();
        return x;
    }

    /**
     * Counts pagemaster rows by cursor size; an empty table gives 0.
     */
    public int getPageCount() {
        int count;
        String countQuery = "SELECT * FROM pagemaster";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(countQuery, null);
        count = c.getCount();
        c.close();
        db.close();
        return count;
    }

    /**
     * Works like insertBlog for pagemaster, adding a logo column and drawing views and likes from
     * the same random ranges.
     */
    public long insertPage(String name, String description, String logo, String banner, String date, Integer pid) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name",name);
        values.put("description",description);
        values.put("logo",logo);
        values.put("banner",banner);

        Random random = new Random();
        int ran= random.nextInt(45000);
        values.put("views",ran);

        ran= random.nextInt(13000);
        values.put("likes",ran);

        values.put("date",date);
        values.put("mylike",0);
        values.put("pid",pid);

        long x = db.insert("pagemaster", null, values);
        db.close();
        return x;
    }
    /**
     * Page counterpart of setMyBlogLike, applied to every pagemaster row with this pid. Example:
     * mylike 0 with like 3 stores 1 and 4 and returns 1, and any other flag stores 0 and like-1
     * and returns 0.
     */
    public int setMyPageLike(int pId,int mylike,int like) {
        int i=0;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        if(mylike==0)
        {
            values.put("mylike",1);
            values.put("likes",like+1);
            i=1;
        }
        else
        {
            values.put("mylike",0);
            values.put("likes",like-1);
            i=0;
        }
        db.update("pagemaster",values,"pid="+pId,null);
        return i;
    }
    /**
     * Lists the pages linked to blog bid through blogpagemaster, each with pid as its model id and
     * the logo column as its icon.
     */
    public List<kycPageModel> getAllPage(Integer bid) {
        kycPageModel pageModel;
        List<kycPageModel> pageModels = new ArrayList<kycPageModel>();
        String selectQuery = "SELECT p.* FROM pagemaster p, blogpagemaster pb WHERE pb.pid=p.pid AND pb.bid=" +bid+" ORDER BY id DESC";
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                pageModel = new kycPageModel("","","","",0,"",0,0,0);
                pageModel.setId(c.getInt(c.getColumnIndex("pid")));
                pageModel.setPage(c.getString(c.getColumnIndex("name")));
                pageModel.setDescription(c.getString(c.getColumnIndex("description")));
                pageModel.setIcon(c.getString(c.getColumnIndex("logo")));
                pageModel.setBanner(c.getString(c.getColumnIndex("banner")));
                pageModel.setDate(c.getString(c.getColumnIndex("date")));
                pageModel.setViews(c.getInt(c.getColumnIndex("views")));
                pageModel.setLikes(c.getInt(c.getColumnIndex("likes")));
                pageModel.setMylike(c.getInt(c.getColumnIndex("mylike")));
                // adding to result list
                pageModels.add(pageModel);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return pageModels;
    }
    /**
     * Loads one page by pid, or null when none matches, keeping the last row read if several share
     * the pid.
     */
    public kycPageModel getSelectedPage(Integer pid) {
        String selectQuery = "SELECT * FROM pagemaster WHERE pid=" +pid;
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);
        kycPageModel appModel = null;
        if (c.moveToFirst()) {
            do {
                // Arguments go in the order name, banner, logo, description, pid, date, views,
                // likes, mylike.
                appModel = new kycPageModel(
                        c.getString(c.getColumnIndex("name")),
                        c.getString(c.getColumnIndex("banner")),
                        c.getString(c.getColumnIndex("logo")),
                        c.getString(c.getColumnIndex("description")),
                        c.getInt(c.getColumnIndex("pid")),
                        c.getString(c.getColumnIndex("date")),
                        c.getInt(c.getColumnIndex("views")),
                        c.getInt(c.getColumnIndex("likes")),
                        c.getInt(c.getColumnIndex("mylike")));

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return appModel;
    }
}
