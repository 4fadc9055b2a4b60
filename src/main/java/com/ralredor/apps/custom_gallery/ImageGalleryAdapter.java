/*
 * Fills the gallery grid with one square thumbnail per Uri, reusing recycled cells through
 * ViewHolder tags. A cell gets a selection overlay when ImageGalleryActivity.containsImage matches
 * its Uri. Glide loads an image only when the recycled cell last showed a different Uri, so
 * notifyDataSetChanged after a tap refreshes overlays without reloading every picture.
 */
package com.ralredor.apps.custom_gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralredor.apps.R;

import java.util.List;

public class ImageGalleryAdapter extends ArrayAdapter<Uri> {
    Context context;
    private ImageGalleryActivity mGalleryActivity = null;


    public ImageGalleryAdapter(Context context, List<Uri> images) {
        // Resource id 0 because getView inflates its own layout and never uses ArrayAdapter's
        // default view.
        super(context, 0, images);
        this.context = context;
        if (context instanceof ImageGalleryActivity) {
            mGalleryActivity = (ImageGalleryActivity) context;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.picker_grid_item_gallery_thumbnail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Uri uri = getItem(position);
        boolean isPhotoSelected = ImageGalleryActivity.containsImage(uri);

        // True whenever root was found, since CustomSquareFrameLayout extends FrameLayout;
        // unselected cells get a null foreground so a recycled cell drops an old highlight.
        if (holder.root instanceof FrameLayout) {
            Drawable foreground = isPhotoSelected
                    ? ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.gallery_photo_selected,
                    null)
                    : null;
            ((FrameLayout) holder.root).setForeground(foreground);
        }

        // load the thumbnail only when the cell shows a different image
        if (holder.uri == null || !holder.uri.equals(uri)) {
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            Glide
                    .with(context)
                    .load(uri.toString())
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(holder.mThumbnail);
            // Recording the Uri lets the check above skip the next load for the same image.
            holder.uri = uri;

        }

        return convertView;
    }


    class ViewHolder {
        CustomSquareFrameLayout root;
        ImageView mThumbnail;
        /**
         * The Uri last loaded into this cell; null until the first load.
         */
        Uri uri;


        public ViewHolder(View itemView) {
            // This assignment requires R.id.root in the item layout to be a CustomSquareFrameLayout.
            root = itemView.findViewById(R.id.root);
            mThumbnail = itemView.findViewById(R.id.thumbnail_image);
        }

    }
}
