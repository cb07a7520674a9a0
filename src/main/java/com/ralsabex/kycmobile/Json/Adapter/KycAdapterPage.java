/*
 * Fills a RecyclerView with one row per kycPageModel: a full-width banner loaded by Glide, the
 * page title, an HTML description shown as plain text, the date, and the view and like counts.
 * onBindViewHolder reads the model at the row's position and attaches two listeners that capture
 * it. The heart icon toggles the like through KycMainPageActivity.db and writes the new flag and
 * count back into that model. Tapping the row starts KycAllDetailActivity with the page id and
 * name.
 */
package com.ralsabex.kycmobile.Json.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Json.KycAllDetailActivity;
import com.ralsabex.kycmobile.Json.KycMainPageActivity;
import com.ralsabex.kycmobile.Json.ModelClass.kycPageModel;
import com.ralsabex.kycmobile.R;

import java.util.List;

public class KycAdapterPage extends RecyclerView.Adapter<KycAdapterPage.PageViewHolder> {

    /**
     * Shared by every row and overwritten on each bind, so afterwards it holds the last bound item
     * rather than any particular row's.
     */
    kycPageModel pageModel;
    private Context context;
    private List<kycPageModel> pageModelList;
    ConnectionDetector connectionDetector;
    Activity activity;
    int w;
    public class PageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgFreeApp;
        FrameLayout NativeContainar;
        public ImageView imageView;
        public TextView textPage,mylikes;
        public TextView readmore;
        public TextView description;
        public LinearLayout pagelist;
        public TextView date, views, likes;

        public PageViewHolder(View view) {
            super(view);
            connectionDetector = new ConnectionDetector(context);
            NativeContainar=view.findViewById(R.id.NativeContainar);
            imageView = view.findViewById(R.id.imageView);
            textPage = view.findViewById(R.id.textPage);
            mylikes = view.findViewById(R.id.mylikes);
            readmore = view.findViewById(R.id.readmore);
            description = view.findViewById(R.id.description);
            pagelist = view.findViewById(R.id.pagelist);
            date = view.findViewById(R.id.date);
            views = view.findViewById(R.id.views);
            likes = view.findViewById(R.id.likes);
        }
    }

    /**
     * The context has to be an Activity, because it is cast here to read the display width; any
     * other context throws ClassCastException.
     */
    public KycAdapterPage(Context context, List<kycPageModel> kycPageModelList) {
        this.context = context;
        this.pageModelList = kycPageModelList;
        activity = (Activity) context;
        w = activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout_* attributes of page_list are not applied, and the
        // layout manager gives the row default layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.page_list, null);
        return new PageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PageViewHolder holder, final int position) {
        pageModel = pageModelList.get(position);
        // Listeners must act on this row's item, not the last bound one
        final kycPageModel boundModel = pageModel;
        // The banner spans the full screen width, and adjustViewBounds lets the wrap-content
        // height follow the image's aspect ratio: a 2:1 banner on a 1080-pixel-wide screen ends up
        // 540 pixels tall.
        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.imageView.setAdjustViewBounds(true);
        // getBanner() supplies only a file name, which is appended to the fixed base URL.
        Glide.with(context)
                .asBitmap().load("http://media.example/appblog/"+pageModel.getBanner())
                .into(holder.imageView);
        holder.textPage.setText(pageModel.getPage());
        // Adding a String to the Spanned from Html.fromHtml calls toString(), so the tags are
        // stripped and the styling is lost before the ellipsis is appended.
        holder.description.setText(Html.fromHtml(pageModel.getDescription())+"...");
        holder.date.setText(pageModel.getDate());
        holder.likes.setText(pageModel.getLikes()+" Likes");
        holder.views.setText(pageModel.getViews()+" Views");
        if (pageModel.getMylike()==0){
            holder.mylikes.setBackgroundResource(R.drawable.ic_like);
        }
        else{
            holder.mylikes.setBackgroundResource(R.drawable.ic_favorite);
        }
        holder.mylikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int likeCount;
                // A result of 0 means the page is now unliked. The model keeps the stored count,
                // so 12 Likes shows 13 after liking and 12 again after unliking.
                if (KycMainPageActivity.db.setMyPageLike(boundModel.getId(), boundModel.getMylike(), boundModel.getLikes())==0){
                    likeCount=boundModel.getLikes()-1;
                    boundModel.setMylike(0);
                    holder.mylikes.setBackgroundResource(R.drawable.ic_like);
                }
                else  {
                    likeCount=boundModel.getLikes()+1;
                    boundModel.setMylike(1);
                    holder.mylikes.setBackgroundResource(R.drawable.ic_favorite);
                }
                // Binding reads the flag and count from the model, so writing them back keeps the
                // row correct when it is recycled and bound again.
                boundModel.setLikes(likeCount);
                holder.likes.setText(likeCount+" Likes");
            }
        });
        holder.pagelist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Because the context is an Activity, no new-task flag is needed; "PId" and
                // "PageName" are the keys the started activity reads.
                Intent i = new Intent(context, KycAllDetailActivity.class);
                i.putExtra("PId", boundModel.getId());
                i.putExtra("PageName", boundModel.getPage());
                context.startActivity(i);
            }
        });
    }
    @Override
    public int getItemCount() {
        return pageModelList.size();
    }
}
