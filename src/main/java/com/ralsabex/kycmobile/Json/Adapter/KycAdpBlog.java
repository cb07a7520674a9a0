/*
 * Shows one row per KycBlogModel, with a full-width Glide banner, the blog title, the date, and
 * the like and view counts. Each bind reads the model at the row's position and attaches listeners
 * that capture it. The heart toggles the like through KycMainBlogActivity.db and stores the result
 * back in the model, and tapping the row opens KycMainPageActivity for that blog.
 */
package com.ralsabex.kycmobile.Json.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Json.KycMainBlogActivity;
import com.ralsabex.kycmobile.Json.KycMainPageActivity;
import com.ralsabex.kycmobile.Json.ModelClass.KycBlogModel;
import com.ralsabex.kycmobile.R;

import java.util.List;

public class KycAdpBlog extends RecyclerView.Adapter<KycAdpBlog.BlogViewHolder> {
    /**
     * Overwritten on every bind, so it only ever reflects the most recently bound blog.
     */
    KycBlogModel blogModel;
    private Context context;
    private List<KycBlogModel> blogModelList;
    ConnectionDetector connectionDetector;
    Activity activity;
    int w;
    public class BlogViewHolder extends RecyclerView.ViewHolder {
        FrameLayout nativeAdContainer;
        public ImageView imgFreeApp;
        public ImageView imageView;
        public TextView textBlog, mylikes;
        public LinearLayout bloglist;
        public TextView date, views, likes;
        public BlogViewHolder(View view) {
            super(view);
            nativeAdContainer=view.findViewById(R.id.nativeAdContainer);
            connectionDetector = new ConnectionDetector(context);
            imageView = view.findViewById(R.id.imageView);
            textBlog = view.findViewById(R.id.textBlog);
            bloglist = view.findViewById(R.id.bloglist);
            date = view.findViewById(R.id.date);
            views = view.findViewById(R.id.views);
            likes = view.findViewById(R.id.likes);
            mylikes = view.findViewById(R.id.mylikes);
        }
    }

    /**
     * Casting to Activity makes an Activity context a precondition; the screen width is read once
     * here and is not updated later.
     */
    public KycAdpBlog(Context context, List<KycBlogModel> blogModelList) {
        this.context = context;
        this.blogModelList = blogModelList;
        activity = (Activity) context;
        w = activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the root layout attributes of blog_list, so the
        // RecyclerView's layout manager supplies the row's params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.blog_list, null);
        return new BlogViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BlogViewHolder holder, final int position) {
        blogModel = blogModelList.get(position);
        // Listeners must act on this row's item, not the last bound one
        final KycBlogModel boundModel = blogModel;
        // At full width, with adjustViewBounds, the height follows the banner's aspect ratio; for
        // example, a 1440-pixel width and a 3:1 image give 480 pixels.
        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.imageView.setAdjustViewBounds(true);
        Glide.with(context)
                .asBitmap().load("http://media.example/appblog/"+blogModel.getBanner())
                .into(holder.imageView);
        holder.textBlog.setText(blogModel.getBlog());
        holder.date.setText(blogModel.getDate());
        holder.likes.setText(blogModel.getLikes()+" Likes");
        holder.views.setText(blogModel.getViews()+" Views");
        // Only a stored flag of exactly 0 shows the empty icon; any other value is drawn as liked.
        if (blogModel.getMylike()==0){
            holder.mylikes.setBackgroundResource(R.drawable.ic_like);
        }
        else{
            holder.mylikes.setBackgroundResource(R.drawable.ic_favorite);
        }
        holder.mylikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int likeCount;
                // A result of 0 means the blog is now unliked. The model keeps the stored count,
                // so a shown 7 Likes becomes 8 after a like and returns to 7 after an unlike.
                if (KycMainBlogActivity.db.setMyBlogLike(boundModel.getId(), boundModel.getMylike(), boundModel.getLikes())==0){
                    likeCount=boundModel.getLikes()-1;
                    boundModel.setMylike(0);
                    holder.mylikes.setBackgroundResource(R.drawable.ic_like);
                }
                else  {
                    likeCount=boundModel.getLikes()+1;
                    boundModel.setMylike(1);
                    holder.mylikes.setBackgroundResource(R.drawable.ic_favorite);
                }
                // Keeping the new count and flag in the model means that a later rebind of this
                // row shows the toggled state instead of the old one.
                boundModel.setLikes(likeCount);
                holder.likes.setText(likeCount+" Likes");
            }
        });
        holder.bloglist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // "BId" and "BlogName" are the extras the started activity reads; starting from an
                // Activity context needs no extra intent flags.
                Intent i = new Intent(context, KycMainPageActivity.class);
                i.putExtra("BId", boundModel.getId());
                i.putExtra("BlogName", boundModel.getBlog());
                context.startActivity(i);
            }
        });
    }
    @Override
    public int getItemCount() {
        // The list is the caller's own instance, not a copy, so this reports its current size.
        return blogModelList.size();
    }
}
