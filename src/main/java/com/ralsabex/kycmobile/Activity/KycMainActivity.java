/*
 * Runs the start screen. It first shows categories already stored in the local database. When
 * online, it then posts the last synced ids to a remote endpoint and stores the rows that come
 * back. mainJsonLoad sends the request with Volley, and StartDecodingJSonData parses the response
 * off the UI thread, inserts six arrays through DBHelper and saves the last ids in AppPrefs.
 * onPostExecute rebuilds the category list, so new rows appear on this same screen. The blinking
 * start button leads to KycHomeActivity, and back either opens SelectDesignActivity or finishes.
 */
package com.ralsabex.kycmobile.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.prelax.moreapp.SelectDesignActivity;
import com.prelax.moreapp.adapter.OurAppDatabaseAdapter;
import com.prelax.moreapp.utils.CommonArray;
import com.ralsabex.kycmobile.AbstractClasses.Main;
import com.ralsabex.kycmobile.Adclass.AppPrefs;
import com.ralsabex.kycmobile.Adclass.BannerAd;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Adclass.InterstitialAds;
import com.ralsabex.kycmobile.Adclass.Nativebanner;
import com.ralsabex.kycmobile.Json.Adapter.KycAdpCategory;
import com.ralsabex.kycmobile.Json.DBHelper;
import com.ralsabex.kycmobile.Json.ModelClass.KycModelCategory;
import com.ralsabex.kycmobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class KycMainActivity extends Main {
    AppPrefs appPref;
    ConnectionDetector cd;
    ImageView img_start, imgmore, imgshare, imgrate;
    private static final String URL_CATEGORY = "http://appblog.example/appblog/index.php/api/getappdata/";
    /**
     * Written by the background task and read only inside it; they hold the six arrays of the most
     * recent response.
     */
    JSONArray acidArray, cbidArray, pbidArray, blogArray, pageArray, cateArray;
    /**
     * Created in maincreateview and replaced with a new instance by each parse task;
     * showCategories uses whichever instance is current.
     */
    private DBHelper dbHelper;
    Context context;
    ConnectionDetector connectionDetector;
    /**
     * Static reference to the most recently created instance, set in maincreateview.
     */
    public static AppCompatActivity activity;
    /**
     * JSON body built by mainJsonLoad; getBody reads it when Volley sends the request, so it must
     * be set before the request is queued.
     */
    String requestBody;

    @Override
    public void maincreateview() {

        cd = new ConnectionDetector(KycMainActivity.this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("72786e5b-5429-4c01-a19d-7caad9c273f9");
        KycMainActivity.activity = (KycMainActivity.this);
        // appPref must be set before mainJsonLoad, which reads the three saved ids into the
        // request.
        appPref = new AppPrefs(KycMainActivity.this);
        // dbHelper must exist before showCategories below, which uses it at once.
        dbHelper = new DBHelper(this);
        context = this;
        connectionDetector = new ConnectionDetector(KycMainActivity.this);
        // Fills the list from rows stored by earlier syncs, so the screen has content offline or
        // before the response arrives.
        showCategories();
        new Nativebanner(KycMainActivity.this,
                findViewById(R.id.BannerContainer),
                findViewById(R.id.imgFreeApp));
        BannerAd.BannerAdd(KycMainActivity.this,
                findViewById(R.id.adViewContainer));

        // Offline, no sync is attempted and only a toast is shown; the list stays as loaded above.
        if (connectionDetector.isConnectingToInternet()) {
            mainJsonLoad();
        } else {
            Toast.makeText(KycMainActivity.this, "Please Connect with Mobile Data or Wifi..", Toast.LENGTH_LONG).show();
        }

        img_start = findViewById(R.id.img_start);


        //MainActivity Start button animation...
        Animation anm = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        img_start.startAnimation(anm);

        //MainActivity Start Button onclick...
        img_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online with AdLoadedFlag false, KycHomeActivity and "Fail" go to
                // InterstitialAds.AdShowQue and this screen stays. Otherwise KycHomeActivity
                // starts directly and this screen finishes.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(KycMainActivity.this, KycMainActivity.this, KycHomeActivity.class, "Fail");
                    } else {
                        startActivity(new Intent(KycMainActivity.this, KycHomeActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(KycMainActivity.this, KycHomeActivity.class));
                    finish();
                }
            }
        });


    }

    @Override
    public void mainJsonLoad() {

        try {
            // The body carries a fixed package name and the last ACId, CBId and PBId saved by a
            // previous parse, read back from AppPrefs as strings.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packname", "com.kycupdate.paytmkycupdate");
            // Key lcid carries the saved ACId and lbid the saved CBId; the key names differ from
            // the AppPrefs getters.
            jsonObject.put("lcid", appPref.getlastACId());
            jsonObject.put("lbid", appPref.getlastCBId());
            jsonObject.put("pbid", appPref.getlastPBId());
            requestBody = jsonObject.toString();

            // A POST to URL_CATEGORY. getBody and getBodyContentType are overridden below, so the
            // JSON string is sent as the raw body instead of form parameters.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_CATEGORY, new Response.Listener<String>() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onResponse(String response) {

                    Log.e("data", response);
                    // The response is parsed on a background thread, because each row also becomes
                    // a database insert.
                    StartDecodingJSonData getDataAsync = new StartDecodingJSonData(response);
                    getDataAsync.execute();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network or server error is only printed: nothing is stored, no ids change
                    // and the list keeps the stored rows.
                    error.printStackTrace();
                }
            }) {

                @Override
                public byte[] getBody() {
                    // Stays null when requestBody is unset, and the request then goes out without
                    // a body.
                    byte[] body = null;
                    try {
                        if (requestBody != null)
                            body = requestBody.getBytes("utf-8");
                        return body;

                    } catch (Exception uee) {
                        // An encoding failure is logged and the request goes out with no body.
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

            };
            // Each call builds and starts a new RequestQueue for this single request.
            RequestQueue requestQueue = Volley.newRequestQueue(KycMainActivity.this);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            // Reached if building the JSON body fails, in which case no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Parses one server response and stores it. The Integer result is always null and is not used.
     */
    public class StartDecodingJSonData extends AsyncTask<Object, Void, Integer> {

        String response = "";

        public StartDecodingJSonData(String response) {
            this.response = response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Object... params) {
            try {

                // A missing payload or a missing one of the six array keys throws before the first
                // insert, so such a response stores nothing and saves no ids.
                JSONObject jsonObject1 = new JSONObject(response);
                JSONObject payload = jsonObject1.getJSONObject("payload");
                // Replaces the activity's dbHelper field from this background thread, and
                // showCategories later uses this instance.
                dbHelper = new DBHelper(KycMainActivity.this);

                acidArray = payload.getJSONArray("ACId");
                cbidArray = payload.getJSONArray("CBId");
                pbidArray = payload.getJSONArray("PBId");
                cateArray = payload.getJSONArray("Category");
                blogArray = payload.getJSONArray("Blog");
                pageArray = payload.getJSONArray("Page");

                for (int i = 0; i < acidArray.length(); i++) {
                    JSONObject row = (JSONObject) acidArray.get(i);
                    Integer Id = row.getInt("Id");
                    Integer CId = row.getInt("CId");

                    dbHelper.insertAppCat(Id, CId);
                }

                for (int i = 0; i < cbidArray.length(); i++) {
                    JSONObject row = (JSONObject) cbidArray.get(i);
                    Integer Id = row.getInt("Id");
                    Integer CId = row.getInt("CId");
                    Integer BId = row.getInt("BId");


                    // Arguments go in as CId, Id, BId, not in the order they are read; keep this
                    // order when changing the row fields.
                    dbHelper.insertCatBlog(CId, Id, BId);
                }

                for (int i = 0; i < pbidArray.length(); i++) {
                    JSONObject row = (JSONObject) pbidArray.get(i);
                    Integer Id = row.getInt("Id");
                    Integer PId = row.getInt("PId");
                    Integer BId = row.getInt("BId");

                    // Arguments go in as BId, Id, PId.
                    dbHelper.insertBlogPage(BId, Id, PId);
                }

                for (int i = 0; i < cateArray.length(); i++) {
                    JSONObject row = (JSONObject) cateArray.get(i);

                    String CName = row.getString("CName");
                    String CDescription = row.getString("CDescription");
                    String Icon = row.getString("Icon");
                    Integer Id = row.getInt("Id");

                    dbHelper.insertCat(CName, CDescription, Icon, Id);
                }

                for (int i = 0; i < blogArray.length(); i++) {
                    JSONObject row = (JSONObject) blogArray.get(i);
                    Log.e("page", String.valueOf(row));

                    String BName = row.getString("BName");
                    String BDescription = row.getString("BDescription");
                    String Banner = row.getString("Banner");
                    String PostedDate = row.getString("PostedDate");
                    Integer Id = row.getInt("Id");

                    dbHelper.insertBlog(BName, BDescription, Banner, PostedDate, Id);
                }

                for (int i = 0; i < pageArray.length(); i++) {
                    JSONObject row = (JSONObject) pageArray.get(i);
                    Log.e("page", String.valueOf(row));

                    String PName = row.getString("PName");
                    String Description = row.getString("Description");
                    String logo = row.getString("Logo");
                    String Banner = row.getString("Banner");
                    String PostDate = row.getString("PostDate");
                    Integer Id = row.getInt("Id");

                    dbHelper.insertPage(PName, Description, logo, Banner, PostDate, Id);
                }

                // Ids are saved only after every array has been inserted. The saved id is the last
                // element's, not the largest: ids 5, 9, 7 save 7. An empty array keeps its list's
                // saved id, and the other lists' ids are still saved.
                if (acidArray.length() > 0) {
                    JSONObject lastRow = (JSONObject) acidArray.get(acidArray.length() - 1);
                    Integer Id = lastRow.getInt("Id");
                    appPref.setlastACId(String.valueOf(Id));
                }

                if (cbidArray.length() > 0) {
                    JSONObject lastRow = (JSONObject) cbidArray.get(cbidArray.length() - 1);
                    Integer idcb = lastRow.getInt("Id");
                    appPref.setlastCBId(String.valueOf(idcb));
                    Log.e("cbid", appPref.getlastCBId());
                }

                if (pbidArray.length() > 0) {
                    JSONObject lastRow = (JSONObject) pbidArray.get(pbidArray.length() - 1);
                    Integer idpb = lastRow.getInt("Id");
                    appPref.setlastPBId(String.valueOf(idpb));
                    Log.e("lbid", appPref.getlastPBId());
                }

            } catch (JSONException e) {
                // A bad row ends parsing early. Rows already inserted stay, but no id is saved, so
                // the next request sends the old ids again.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Runs whether or not parsing succeeded: it sets lastBId to "false" and then reloads
            // the list on the UI thread.
            appPref.setlastBId("false");
            showCategories();
        }
    }

    /**
     * Lists this app's synced categories (the cids in appcatmaster); a tap opens their blogs.
     */
    public void showCategories() {
        // Builds a fresh list and adapter on each call, so the call after a sync replaces the
        // first one; with no stored ids the list is empty.
        List<KycModelCategory> categories = new ArrayList<>();
        // Categories come out grouped by cid, in the order getAppCatIds returns the ids.
        for (Integer cid : dbHelper.getAppCatIds()) {
            categories.addAll(dbHelper.getAllCat(cid));
        }
        RecyclerView categoryView = findViewById(R.id.categoryView);
        categoryView.setLayoutManager(new LinearLayoutManager(this));
        categoryView.setAdapter(new KycAdpCategory(this, categories));
    }

    //Main Activity onbackpress call...
    @Override
    public void onBackPressed() {
        // A nonzero getRecordFoundOrNot opens SelectDesignActivity with design id "12" and type
        // "ExitApp" set in CommonArray, leaving this screen unfinished. A zero result finishes it.
        OurAppDatabaseAdapter ourAppDatabaseAdapter = new OurAppDatabaseAdapter(this);
        int dataFoundOrNot = ourAppDatabaseAdapter.getRecordFoundOrNot();
        if (dataFoundOrNot != 0) {
            Intent intent = new Intent(this, SelectDesignActivity.class);
            // CommonArray values are static and are set before startActivity, so the started
            // screen can read them.
            CommonArray.DesignID = "12";
            CommonArray.DesignType = "ExitApp";
            startActivity(intent);
        } else {
            finish();
        }
    }


    @Override
    public int mainlayout() {
        return R.layout.activity_main;

    }


}
