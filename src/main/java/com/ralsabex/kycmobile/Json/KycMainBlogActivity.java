/*
 * Lists the blogs of one category. The CId extra picks the category, DBHelper.getAllBlog reads its
 * linked blogs, and a KycAdpBlog in a vertical RecyclerView shows them under the CategoryName
 * extra as the header.
 */
package com.ralsabex.kycmobile.Json;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralsabex.kycmobile.AbstractClasses.MainBlog;
import com.ralsabex.kycmobile.Json.Adapter.KycAdpBlog;
import com.ralsabex.kycmobile.Json.ModelClass.KycBlogModel;
import com.ralsabex.kycmobile.R;

import java.util.ArrayList;

public class KycMainBlogActivity extends MainBlog{
    RecyclerView listView;
    /**
     * Assigned anew in mainblogJsonData; being static, it is shared by every instance of this
     * class.
     */
    public static DBHelper db;
    ArrayList<KycBlogModel> blogModels = new ArrayList<>();
    private KycAdpBlog adpBlog;

    @Override
    public void mainblogcreateview() {
        // MainBlog.onCreate runs mainblogJsonData after this, once.
        mainblogHeaderTitle();
    }

    @Override
    public void mainblogHeaderTitle() {
        String categoryName=getIntent().getStringExtra("CategoryName");
        TextView textView= findViewById(R.id.blog_title_header);
        textView.setText(categoryName);
    }

    @Override
    public void mainblogJsonData() {
        Integer cId=getIntent().getIntExtra("CId",0);
        listView = findViewById(R.id.blogView);
        // setHasFixedSize tells the RecyclerView its own size does not change with the adapter's
        // content.
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(this));
        db=new DBHelper(this);

        // A missing CId extra gives 0, and with no linked blogs the adapter gets an empty list.
        blogModels.addAll(db.getAllBlog(cId));

        adpBlog = new KycAdpBlog(KycMainBlogActivity.this, blogModels);
        listView.setAdapter(adpBlog);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public int mainbloglayout() {
        return R.layout.activity_blog;
    }
}
