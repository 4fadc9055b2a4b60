/*
 * Supplies a RecyclerView with a fixed row of editing tools, each entry a label, an icon and the
 * ToolType reported when it is tapped. The constructor chosen decides which tool set fills the
 * list. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder copies the
 * label and icon of the entry at that position. Each holder's click listener looks up the entry at
 * its current layout position and hands that ToolType to the single OnItemSelected callback. The
 * list and the callback are public fields read by both the adapter and its holders, and the
 * constructors are the only code here that fills the list.
 */
package com.ralredor.apps.tools;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.R;

import java.util.ArrayList;
import java.util.List;

public class EditingToolsAdapter extends RecyclerView.Adapter<EditingToolsAdapter.ViewHolder> {

    /**
     * Insertion order is display order: a RecyclerView position indexes straight into this list
     * for both binding and click lookup.
     */
    public List<ToolModel> mToolList = new ArrayList<>();
    public OnItemSelected mOnItemSelected;

    /**
     * Receives the ToolType of the tapped row; the adapter keeps one listener and calls it from
     * the row click handler.
     */
    public interface OnItemSelected {
        void onToolSelected(ToolType toolType);
    }

    /**
     * Photo-editing set of ten tools, so position 0 reports ADJUST and position 9 reports SPLASH.
     */
    public EditingToolsAdapter(OnItemSelected onItemSelected) {
        mOnItemSelected = onItemSelected;
        mToolList.add(new ToolModel("Adjust", R.drawable.ic_adjust_two, ToolType.ADJUST));
        mToolList.add(new ToolModel("Overlay", R.drawable.ic_overlay_two, ToolType.OVERLAY));
        mToolList.add(new ToolModel("Crop", R.drawable.ic_crop_two, ToolType.CROP));
        mToolList.add(new ToolModel("Fit", R.drawable.ic_insta_two, ToolType.INSTA));
        mToolList.add(new ToolModel("Sticker", R.drawable.ic_sticker_two, ToolType.STICKER));
        mToolList.add(new ToolModel("Brush", R.drawable.ic_paint_two, ToolType.BRUSH));
        mToolList.add(new ToolModel("Filter", R.drawable.ic_filter_two, ToolType.FILTER));
        mToolList.add(new ToolModel("Mosaic", R.drawable.mosaic, ToolType.MOSAIC));
        mToolList.add(new ToolModel("Blur", R.drawable.ic_blur_two, ToolType.BLUR));
        mToolList.add(new ToolModel("Splash", R.drawable.ic_splash_two, ToolType.SPLASH));
    }

    /**
     * The collage value is never read: passing true or false both give this six-tool set, so the
     * second argument only selects this overload.
     */
    public EditingToolsAdapter(OnItemSelected onItemSelected, boolean collage) {
        mOnItemSelected = onItemSelected;
        mToolList.add(new ToolModel("Layout", R.drawable.ic_collage, ToolType.LAYOUT));
        mToolList.add(new ToolModel("Border", R.drawable.ic_border, ToolType.BORDER));
        mToolList.add(new ToolModel("Ratio", R.drawable.ic_ratio, ToolType.RATIO));
        mToolList.add(new ToolModel("Filter", R.drawable.ic_filter_two, ToolType.FILTER));
        mToolList.add(new ToolModel("Sticker", R.drawable.ic_sticker_two, ToolType.STICKER));
        mToolList.add(new ToolModel("Bg", R.drawable.background_icon, ToolType.BACKGROUND));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_editing_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToolModel toolModel = mToolList.get(position);
        holder.txtTool.setText(toolModel.mToolName);
        holder.imgToolIcon.setImageResource(toolModel.mToolIcon);
    }

    @Override
    public int getItemCount() {
        return mToolList.size();
    }

    /**
     * Pairs a visible label, a drawable resource id and the ToolType that a tap on that row
     * reports.
     */
    class ToolModel {

        public String mToolName;
        public int mToolIcon;
        public ToolType mToolType;

        ToolModel(String toolName, int toolIcon, ToolType toolType) {
            mToolName = toolName;
            mToolIcon = toolIcon;
            mToolType = toolType;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgToolIcon;
        TextView txtTool;

        ConstraintLayout wrapTool;

        ViewHolder(View itemView) {
            super(itemView);
            imgToolIcon = itemView.findViewById(R.id.imgToolIcon);
            txtTool = itemView.findViewById(R.id.txtTool);

            wrapTool = itemView.findViewById(R.id.wrapTool);
            wrapTool.setOnClickListener(v -> {
                // Disabling the row before the callback and re-enabling it 500 ms later drops
                // further taps in that window, so a quick double tap gives one onToolSelected
                // call.
                wrapTool.setEnabled(false);
                // getLayoutPosition is read at click time, so a recycled holder reports the tool
                // it is bound to now rather than when it was created.
                mOnItemSelected.onToolSelected(mToolList.get(getLayoutPosition()).mToolType);
                // The no-argument Handler binds to the looper of the thread running the click,
                // which is the UI thread, so the re-enable also runs there.
                new Handler().postDelayed(() -> wrapTool.setEnabled(true), 500);
            });
        }
    }
}
