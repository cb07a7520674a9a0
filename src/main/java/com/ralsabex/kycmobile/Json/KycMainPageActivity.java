/*
 * Shows one blog and the pages linked to it. The BId extra selects the blog, whose banner, HTML
 * description, date and counts fill the top of the screen. DBHelper.getAllPage fills a vertical
 * RecyclerView through KycAdapterPage. The like icon toggles the stored flag through setMyBlogLike
 * and keeps blogModel in step with the database, and all of this setup happens in
 * allmaincreateview.
 */
package com.ralsabex.kycmobile.Json;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsabex.kycmobile.AbstractClasses.MainPage;
import com.ralsabex.kycmobile.Json.Adapter.KycAdapterPage;
import com.ralsabex.kycmobile.Json.ModelClass.KycBlogModel;
import com.ralsabex.kycmobile.Json.ModelClass.kycPageModel;
import com.ralsabex.kycmobile.R;

import java.util.ArrayList;

public class KycMainPageActivity extends MainPage{
    RecyclerView listView;
    /**
     * Assigned anew in allmaincreateview; being static, it is shared by every instance of this
     * class.
     */
    public static DBHelper db;
    ArrayList<kycPageModel> pageModels = new ArrayList<>();
    TextView description,likes,views,date,share,mylikes;
    ImageView imageView;
    KycBlogModel blogModel=null;
    RelativeLayout bannerAdContainer;

    private KycAdapterPage adapterPage;

    @Override
    public void allmaincreateview() {
        listView = findViewById(R.id.pageView);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(this));
        db=new DBHelper(this);

        // A missing BId extra gives 0, and the same id drives both the blog lookup and the page
        // list below.
        Integer bId=getIntent().getIntExtra("BId",0);
        String blogName=getIntent().getStringExtra("BlogName");
        TextView textView= findViewById(R.id.page_title_header);
        textView.setText(blogName);
        // getSelectedBlog returns null when no blogmaster row has this bid.
        blogModel=db.getSelectedBlog(bId);

        description = findViewById(R.id.description);
        likes = findViewById(R.id.likes);
        views = findViewById(R.id.views);
        date = findViewById(R.id.date);
        share = findViewById(R.id.share);
        mylikes = findViewById(R.id.mylikes);
        imageView = findViewById(R.id.blogimageView);

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        // Full display width with wrapped height; adjustViewBounds then lets the height follow the
        // banner's aspect ratio.
        LinearLayout.LayoutParams parms=new LinearLayout.LayoutParams(width,RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(parms);
        imageView.setAdjustViewBounds(true);
        Glide.with(this).asBitmap().load("http://media-host.example/files/appblog/"+blogModel.getBanner()).into(imageView);
        description.setText(Html.fromHtml(blogModel.getDescription()));
        date.setText(blogModel.getDate());
        likes.setText(blogModel.getLikes()+" Likes");
        views.setText(blogModel.getViews()+" Views");

        // ic_like marks a flag of 0 and ic_favorite any other value.
        if(blogModel.getMylike()==0){
            mylikes.setBackgroundResource(R.drawable.ic_like);
        }
        else {
            mylikes.setBackgroundResource(R.drawable.ic_favorite);
        }
        mylikes.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // blogModel keeps the stored like count, so the label shows one more after a like
                // and one less after an unlike.
                int i=db.setMyBlogLike(blogModel.getId(),blogModel.getMylike(),blogModel.getLikes());
                int likeCount=0;
                // i is the flag that setMyBlogLike stored. From mylike 1 and 20 likes it stores 0
                // and 19 and returns 0, so the label reads 19.
                if(i==0)
                {
                    likeCount=blogModel.getLikes()-1;
                    blogModel.setMylike(0);
                    mylikes.setBackgroundResource(R.drawable.ic_like);
                }
                else {
                    likeCount=blogModel.getLikes()+1;
                    blogModel.setMylike(1);
                    mylikes.setBackgroundResource(R.drawable.ic_favorite);
                }
                // Keeping blogModel in step means the next tap sends 19 and flag 0, so repeated
                // taps alternate the stored count between 19 and 20.
                blogModel.setLikes(likeCount);
                likes.setText(likeCount+" Likes");
            }
        });

        share.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                share();
            }
        });

        // addAll copies the page models into the list handed to the adapter; a bid with no linked
        // pages leaves it empty.
        pageModels.addAll(db.getAllPage(bId));
        adapterPage = new KycAdapterPage(KycMainPageActivity.this, pageModels);
        listView.setAdapter(adapterPage);

        bannerAdContainer=findViewById(R.id.bannerAdContainer);
    }


    public void share()
    {
        // Follows the same share flow as the page detail screen: the launcher icon goes into
        // MediaStore, and its content URI is sent with a line of text through a chooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name)+" Created By :https://play.google.com/store/apps/developer?id=Sample+Studio");
        share.putExtra(Intent.EXTRA_STREAM,Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher),null,null)));
        startActivity(Intent.createChooser(share, "Share Image using"));
    }


    @Override
    public int allmainlayout() {
        return R.layout.activity_page;
    }
}
