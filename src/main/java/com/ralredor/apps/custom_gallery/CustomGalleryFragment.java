/*
 * Lets the user pick one PNG or JPEG from device storage inside ImageGalleryActivity, which must
 * be the host because the fragment casts its activity to that type. Once the view exists,
 * LoadGalleryAsync runs getImagesData off the main thread. That call returns the full image list
 * and also fills folderImages by bucket, and the grid and the horizontal folder strip are built
 * from both. A tapped image goes to the host's addImage, which stores it and calls back into
 * updateAdapterView so the grid redraws its highlight. The close and OK buttons hand control back
 * to the host, which finishes with a result.
 */
package com.ralredor.apps.custom_gallery;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.R;
import com.ralredor.apps.activities.MainActivityNew_V_A;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomGalleryFragment extends Fragment {

    private GridView imagesGridView;
    private List<Uri> allImagesList = null;
    /**
     * Maps a bucket name to its images, plus an "All Photos" entry that is the same list object as
     * allImagesList. It is written only by getImagesData and read when the strip is built or a
     * folder is picked.
     */
    private final HashMap<String, List<Uri>> folderImages = new HashMap<>();
    /**
     * The adapter currently on the grid; it is replaced on each folder switch and stays null if
     * loading found no images.
     */
    private ImageGalleryAdapter mImagesAdapter = null;
    private ImageGalleryActivity mGalleryActivity;

    /**
     * The last tapped image; the host keeps its own copy, and that copy is what gets returned.
     */
    private Uri selectedImageUri = null;
    private ProgressBar progressBar;
    private TextView textSelectPhotoFolder;
    private ImageView img_arrow;
    private RecyclerView folder_recyclerview;
    private GalleryRecyclerAdapter galleryRecyclerAdapter;
    private ImageButton btn_ok;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_custom_gallery, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        img_arrow = view.findViewById(R.id.img_arrow);
        textSelectPhotoFolder = view.findViewById(R.id.headertext);
        // This cast throws ClassCastException if any other activity hosts the fragment; the click
        // handlers depend on it.
        mGalleryActivity = (ImageGalleryActivity) getActivity();
        imagesGridView = view.findViewById(R.id.images_gridview);
        TextView btnClose = view.findViewById(R.id.btn_close);
        btn_ok = view.findViewById(R.id.btn_ok);
        folder_recyclerview = view.findViewById(R.id.folder_recyclerview);

        // Horizontal orientation lays the folders out as one row that scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        folder_recyclerview.setLayoutManager(layoutManager);
        progressBar = view.findViewById(R.id.progressBar1);

        view.findViewById(R.id.llAlbumChangePhotosFolder).setOnClickListener(new TextPhotosFolderClicked());
        imagesGridView.setOnItemClickListener(new ImageItemClicked());
        btnClose.setOnClickListener(new CloseClicked());
        btn_ok.setOnClickListener(new DoneClicked());
        // Started last so that every view onPostExecute touches is already bound.
        new LoadGalleryAsync().execute();

    }


    /**
     * Shows the spinner on the UI thread, runs the MediaStore query in the background, then builds
     * the adapters and hides the spinner back on the UI thread.
     */
    public class LoadGalleryAsync extends AsyncTask<Void, Object, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // This also fills folderImages as a side effect, so the folder strip can only be built
            // after this returns.
            allImagesList = getImagesData(getActivity());
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // An empty list covers both "no matching images" and "query failed", because
            // getImagesData returns an empty list in either case.
            if (allImagesList.size() == 0)
            {
                //show dialog
                int styleID;
                // Uses the device-default dialog theme on API 14 and above and the older dialog
                // theme below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    styleID = android.R.style.Theme_DeviceDefault_Dialog;
                } else {
                    styleID = android.R.style.Theme_Dialog;
                }
                try {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), styleID)
                            .setTitle(getResources().getString(R.string.error))
                            .setIcon( R.mipmap.ic_launcher)
                            .setMessage(getResources().getString(R.string.something_went_wrong))
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogOkClicked());
                    dialogBuilder.create().show();
                } catch (Exception e) {
                    // Fallback if building or showing the dialog throws; getResources throws
                    // IllegalStateException once the fragment is detached, and that is ignored
                    // here.
                    try {
                        Toast.makeText(getActivity(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    } catch (IllegalStateException ignore) {
                    }
                }

            } else {
                try {
                    mImagesAdapter = new ImageGalleryAdapter(getActivity(), allImagesList);
                } catch (Exception e) {
                }
                imagesGridView.setAdapter(mImagesAdapter);

                // Holds in this branch: a non-empty list means getImagesData reached its "All
                // Photos" put.
                if (folderImages.size() != 0) {

                    galleryRecyclerAdapter = new GalleryRecyclerAdapter(getActivity(), folderImages);
                    folder_recyclerview.setAdapter(galleryRecyclerAdapter);
                    galleryRecyclerAdapter.setOnItemClickListener(new FolderClicked());
                    // Highlights the strip's first entry at start, while the grid shows the full
                    // list.
                    galleryRecyclerAdapter.setSelected(0);

                }
            }
            progressBar.setVisibility(View.GONE);
        }


        /**
         * On the error dialog's OK, relaunches MainActivityNew_V_A with CLEAR_TASK and CLEAR_TOP
         * so the back stack is dropped, then finishes this activity.
         */
        class DialogOkClicked implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), MainActivityNew_V_A.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        }

        class FolderClicked implements GalleryRecyclerAdapter.OnItemClickListener {

            @Override
            public void onFolderClick(int position, String foldername) {

                // Swaps in a new adapter over the chosen folder's list, puts the folder name in
                // the header and collapses the strip.
                galleryRecyclerAdapter.setSelected(position);
                mImagesAdapter = new ImageGalleryAdapter(getActivity(), folderImages.get(foldername));
                imagesGridView.setAdapter(mImagesAdapter);
                textSelectPhotoFolder.setText(foldername);

                folder_recyclerview.setVisibility(View.GONE);
                // The arrow toggles about X between 0 and -180, e.g. -180 while the strip is open
                // and back to 0 after a folder is picked, so it stays in step with the strip.
                img_arrow.setRotationX(img_arrow.getRotationX() == -180 ? 0 : -180);
            }
        }
    }


    /**
     * Returns DATA paths as file Uris, sorted by title descending, and returns an empty list
     * when the query throws or yields no cursor. A row with a null or empty bucket name throws at
     * the capitalisation step after its Uri is already added. That image is then listed in the
     * full list but in no folder.
     */
    public List<android.net.Uri> getImagesData(Context context) {
        List<android.net.Uri> imagesUriList = new ArrayList<>();
        Cursor cursor = null;
        // The IN(?,?) selection args come from MimeTypeMap, so the filter matches whatever MIME
        // types it maps "png" and "jpg" to.
        String png = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
        String jpg = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg");
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME}, MediaStore.Images.ImageColumns.MIME_TYPE + " IN(?,?)",
                    new String[]{png, jpg}, MediaStore.Images.ImageColumns.TITLE + " DESC");
        } catch (IllegalArgumentException | NullPointerException ignore) {
        }
        if (cursor != null) {
            // The count check guards the "All Photos" put, so an empty result leaves folderImages
            // untouched.
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    try {
                        int dataColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        int bucketColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                        String imagePath = cursor.getString(dataColumn);
                        imagesUriList.add(Uri.fromFile(new File(imagePath)));
                        String bucketName = cursor.getString(bucketColumn);
                        // Capitalises the first letter, so "camera" becomes "Camera" and a
                        // one-letter name "x" becomes "X" because substring(1) is empty; buckets
                        // that differ only in first-letter case share one key.
                        bucketName = bucketName.substring(0, 1).toUpperCase() + bucketName.substring(1);

                        if (folderImages.containsKey(bucketName)) {
                            folderImages.get(bucketName).add(Uri.fromFile(new File(imagePath)));
                        } else {
                            List<Uri> bucketImages = new ArrayList<>();
                            bucketImages.add(Uri.fromFile(new File(imagePath)));
                            folderImages.put(bucketName, bucketImages);
                        }
                    } catch (Exception e) {

                    }
                }
                // Put after the loop so this entry holds every image, including rows whose bucket
                // step threw.
                folderImages.put("All Photos", imagesUriList);
            }
            cursor.close();
        }
        return imagesUriList;
    }

    /**
     * Called by the host's addImage after each tap so visible cells rerun getView and refresh
     * their selection overlay; mImagesAdapter is set only after a non-empty load.
     */
    public void updateAdapterView() {
        mImagesAdapter.notifyDataSetChanged();
    }

    class TextPhotosFolderClicked implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (folder_recyclerview.getVisibility() == View.VISIBLE) {
                folder_recyclerview.setVisibility(View.GONE);
            } else {
                folder_recyclerview.setVisibility(View.VISIBLE);
            }

            // Flipped on every tap so the arrow's direction tracks whether the strip is open.
            img_arrow.setRotationX(img_arrow.getRotationX() == -180 ? 0 : -180);
        }
    }

    class ImageItemClicked implements AdapterView.OnItemClickListener {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (parent.getAdapter() instanceof ImageGalleryAdapter) {
                selectedImageUri = ((ImageGalleryAdapter) parent.getAdapter()).getItem(position);
                mGalleryActivity.addImage(selectedImageUri);
                // The OK button appears once an image has been chosen.
                btn_ok.setVisibility(View.VISIBLE);
            }
        }
    }

    class CloseClicked implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // While the strip is open, close only collapses it.
            if (folder_recyclerview.getVisibility() == View.VISIBLE) {
                folder_recyclerview.setVisibility(View.GONE);
                img_arrow.setRotationX(img_arrow.getRotationX() == -180 ? 0 : -180);
            } else {
                // Otherwise shows an interstitial and runs the host's closeProceed from its
                // completion callback; returning null satisfies the callback's return type.
                MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(getActivity(), () -> {
                    mGalleryActivity.closeProceed();
                    return null;
                });

            }
        }
    }


    class DoneClicked implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The host decides the result from what addImage recorded.
            mGalleryActivity.doneProceed();
        }
    }


}
