/*
 * Lists categories as rows with a full-width icon image and a name, each taken from the
 * KycModelCategory at the row's position. Tapping a row starts KycMainBlogActivity with that
 * category's id and name, captured from the model bound to the row.
 */
package com.ralsabex.kycmobile.Json.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsabex.kycmobile.Adclass.ConnectionDetector;
import com.ralsabex.kycmobile.Json.KycMainBlogActivity;
import com.ralsabex.kycmobile.Json.ModelClass.KycModelCategory;
import com.ralsabex.kycmobile.R;

import java.util.List;

public class KycAdpCategory extends RecyclerView.Adapter<KycAdpCategory.CategoryViewHolder> {

    /**
     * Replaced on each bind; the click listener uses the local boundModel instead, because this
     * field changes as other rows bind.
     */
    KycModelCategory modelCategory;
    private Context context;
    private List<KycModelCategory> modelCategoryList;
    ConnectionDetector connectionDetector;
    Activity activity;
    int w;
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgFreeApp;
        public RelativeLayout adViewContainer;
        public TextView txtSize;
        public ImageView imageView;
        public TextView txtCategory;
        public LinearLayout catlist;
        public CategoryViewHolder(View view) {
            super(view);
            connectionDetector = new ConnectionDetector(context);
            imageView = view.findViewById(R.id.imageView);
            txtCategory = view.findViewById(R.id.textCat);
            catlist = view.findViewById(R.id.catlist);
            adViewContainer = view.findViewById(R.id.adViewContainer);
        }
    }

    /**
     * The context must be an Activity: it is cast to read the display width, and it later starts
     * activities without a new-task flag.
     */
    public KycAdpCategory(Context context, List<KycModelCategory> modelCategoryList) {
        this.context = context;
        this.modelCategoryList = modelCategoryList;
        activity = (Activity) context;
        connectionDetector = new ConnectionDetector(activity);
        w = activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means cat_list's root layout attributes are ignored and the layout
        // manager's defaults apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.cat_list, null);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        modelCategory = modelCategoryList.get(position);
        // Listener must act on this row's item, not the last bound one
        final KycModelCategory boundModel = modelCategory;
        // The icon fills the screen width, and its height scales with the image, so a square icon
        // on a 720-pixel screen is 720 pixels tall.
        holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.imageView.setAdjustViewBounds(true);
        // The category's icon name is appended to the same fixed base URL that the banners use.
        Glide.with(context)
                .asBitmap().load("http://media.example/appblog/"+modelCategory.getIcon())
                .into(holder.imageView);
        holder.txtCategory.setText(modelCategory.getCategory());
        holder.catlist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // "CId" and "CategoryName" are the keys KycMainBlogActivity reads to know which
                // category was chosen.
                Intent i = new Intent(context, KycMainBlogActivity.class);
                i.putExtra("CId", boundModel.getId());
                i.putExtra("CategoryName", boundModel.getCategory());
                context.startActivity(i);
            }
        });
    }
    @Override
    public int getItemCount() {
        return modelCategoryList.size();
    }
}
