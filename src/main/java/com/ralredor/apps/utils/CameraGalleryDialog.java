/*
 * Shows a bottom sheet offering camera, gallery and cancel entries. Each tap is passed on to the
 * listener given at construction, which can tell the entries apart by the view id, and the sheet
 * is then dismissed.
 */
package com.ralredor.apps.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralredor.apps.R;

public class CameraGalleryDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    View.OnClickListener clickListener;


    /**
     * With this constructor clickListener stays null, so a tap only prints the caught
     * NullPointerException and closes the sheet.
     */
    public CameraGalleryDialog(){
    }

    public CameraGalleryDialog(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_select_photo, container, false);

        v.findViewById(R.id.camera_item).setOnClickListener(this);
        v.findViewById(R.id.cancel).setOnClickListener(this);
        v.findViewById(R.id.gallery_item).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        try {
            clickListener.onClick(v);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        this.dismiss();
    }
}
