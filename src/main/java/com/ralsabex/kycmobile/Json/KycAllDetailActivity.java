/*
 * Shows one page in full: it reads the PId extra, loads that page from DBHelper, and fills the
 * title, date, counts and HTML description. It loads the banner with Glide at full screen width
 * and lets the user toggle a like or share. allmaincreateview drives the setup, creating the
 * DBHelper and binding the views before allOnClickBtn reads the page, since that step uses both.
 */
package com.ralsabex.kycmobile.Json;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsabex.kycmobile.AbstractClasses.AllDetail;
import com.ralsabex.kycmobile.Json.ModelClass.kycPageModel;
import com.ralsabex.kycmobile.R;

public class KycAllDetailActivity extends AllDetail {
    private DBHelper db;
    TextView title,description,likes,views,date,share,mylikes;
    ImageView imageView;
    /**
     * Set by allOnClickBtn and updated in place by the like handler, so it tracks what was last
     * written to the database.
     */
    kycPageModel pageModel=null;
    Activity activity;
    FrameLayout nativeAdContainer;
    RelativeLayout bannerAdContainer;
    int width;

    @Override
    public void allmaincreateview() {
        // Must come before allOnClickBtn, which queries db.
        db=new DBHelper(this);
        allmainfind();
        allHeaderTitle();
        allOnClickBtn();
        nativeAdContainer=findViewById(R.id.nativeAdContainer);
        bannerAdContainer=findViewById(R.id.bannerAdContainer);
    }

    @Override
    public void allmainfind() {
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        imageView = findViewById(R.id.imageView);
        likes = findViewById(R.id.likes);
        views = findViewById(R.id.views);
        share = findViewById(R.id.share);
        date = findViewById(R.id.date);
        mylikes = findViewById(R.id.mylikes);
    }

    @Override
    public void allHeaderTitle() {
        String pageName=getIntent().getStringExtra("PageName");
        TextView textView= findViewById(R.id.page_detail_title_header);
        textView.setText(pageName);
    }

    @Override
    public void allOnClickBtn() {
        // A missing extra gives pId 0, which finds a page only if one was stored with pid 0.
        Integer pId=getIntent().getIntExtra("PId",0);
        pageModel=db.getSelectedPage(pId);
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        // The width is set to the display width and the height wraps; with adjustViewBounds the
        // image keeps its aspect ratio, so a 1000x500 banner on a 1080-pixel-wide screen shows
        // about 540 pixels tall.
        RelativeLayout.LayoutParams parms=new RelativeLayout.LayoutParams(width,RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(parms);
        imageView.setAdjustViewBounds(true);
        date.setText(pageModel.getDate());
        likes.setText(pageModel.getLikes()+" Likes");
        views.setText(pageModel.getViews()+" Views");
        title.setText(pageModel.getPage());
        Glide.with(this).asBitmap().load("http://media-host.example/files/appblog/"+pageModel.getBanner()).into(imageView);
        // Html.fromHtml turns the stored markup into styled text.
        description.setText(Html.fromHtml(pageModel.getDescription()));
        // The icon follows the stored flag: ic_like for 0 and ic_favorite for any other value.
        if(pageModel.getMylike()==0){
            mylikes.setBackgroundResource(R.drawable.ic_like);
        }
        else {
            mylikes.setBackgroundResource(R.drawable.ic_favorite);
        }
        mylikes.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // pageModel keeps the stored like count, so the label shows one more after a like
                // and one less after an unlike.
                int i=db.setMyPageLike(pageModel.getId(),pageModel.getMylike(),pageModel.getLikes());
                int likeCount=0;
                // i is the flag that setMyPageLike stored. With 10 likes and mylike 0, the
                // database gets 11 and i is 1, so the label shows 11.
                if(i==0)
                {
                    likeCount=pageModel.getLikes()-1;
                    pageModel.setMylike(0);
                    mylikes.setBackgroundResource(R.drawable.ic_like);
                }
                else {
                    likeCount=pageModel.getLikes()+1;
                    pageModel.setMylike(1);
                    mylikes.setBackgroundResource(R.drawable.ic_favorite);
                }
                // Writing the new count back means the next tap passes 11 to setMyPageLike, which
                // stores 10 on an unlike.
                pageModel.setLikes(likeCount);
                likes.setText(likeCount+" Likes");
            }
        });
        share.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    public void share()
    {
        // Shares the launcher icon with a line of text. The bitmap is first inserted into
        // MediaStore, and the content URI string it returns becomes EXTRA_STREAM.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name)+" Created By :https://play.google.com/store/apps/developer?id=Sample+Studio");
        share.putExtra(Intent.EXTRA_STREAM,Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher),null,null)));
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    @Override
    public int allmainlayout() {
        return R.layout.activity_page_detail;
    }
}
