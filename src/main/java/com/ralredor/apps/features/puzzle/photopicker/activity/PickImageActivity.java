/*
 * An Android screen that lets the user pick between a minimum and a maximum number of device
 * images and hands their paths to PuzzleViewActivity. A background query of MediaStore builds one
 * album entry per parent folder in dataAlbum, shown in the album grid. Tapping an album lists that
 * folder's image files in a second grid backed by dataListPhoto. Tapping a photo appends it to
 * listItemSelect and to a horizontal strip of thumbnails. The sort menu opens an album or photo
 * sort dialog depending on which grid is visible, and back hides the photo grid before asking to
 * leave. The Done button checks the minimum, then launches the puzzle screen from the callback
 * given to the interstitial call.
 */
package com.ralredor.apps.features.puzzle.photopicker.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.activities.PuzzleViewActivity;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.features.puzzle.photopicker.adapter.AlbumAdapter;
import com.ralredor.apps.features.puzzle.photopicker.adapter.ListAlbumAdapter;
import com.ralredor.apps.features.puzzle.photopicker.model.ImageModel;
import com.ralredor.apps.features.puzzle.photopicker.myinterface.OnAlbum;
import com.ralredor.apps.features.puzzle.photopicker.myinterface.OnListAlbum;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PickImageActivity extends BaseActivity implements View.OnClickListener, OnAlbum, OnListAlbum {
    /**
     * Used as the log tag prefix when listing an album's files fails.
     */
    private final String TAG = "PickImageActivity";
    GridView gridViewAlbum;
    GridView gridViewListAlbum;
    AlbumAdapter albumAdapter;
    ArrayList<ImageModel> dataAlbum = new ArrayList<>();
    ListAlbumAdapter listAlbumAdapter;
    ArrayList<ImageModel> dataListPhoto = new ArrayList<>();
    /**
     * These defaults apply only when the intent has no extras at all; with extras, a missing max
     * key yields 9 instead.
     */
    int limitImageMax = 30;
    int limitImageMin = 2;
    /**
     * Selected images in the order they were tapped. Nothing prevents the same image being added
     * more than once; each add gets its own strip view.
     */
    ArrayList<ImageModel> listItemSelect = new ArrayList<>();
    LinearLayout layoutListItemSelect;
    TextView txtTotalImage;
    //variable set height scroll view item selected
    int selectedItemSizePx, deleteButtonSizePx;
    HorizontalScrollView horizontalScrollView;
    /**
     * Parent folder paths already turned into albums, checked by isKnownFolder so each folder
     * appears once in dataAlbum.
     */
    ArrayList<String> pathList = new ArrayList<>();
    /**
     * Intent extra keys: the result key carries the chosen paths to the puzzle screen, and the two
     * limit keys are read in onCreate.
     */
    public static final String KEY_DATA_RESULT = "KEY_DATA_RESULT";
    public static final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";
    public static final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";
    /**
     * Index of the preselected item in the sort dialogs; 0 until the user picks another option.
     */
    public int sortChoice = 0;
    /**
     * Holds the most recently created sort dialog so its own choice listener can dismiss it.
     */
    AlertDialog sortDialog;
    private RelativeLayout loadingView;
    /**
     * Passed through unchanged to the puzzle screen. If extras exist but lack this key, getString
     * yields null and replaces the default.
     */
    private String selectedFeature = Constants.NONE_SELECTED;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.piclist_activity_album);

        // load Ads
        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, null);

        findViewById(R.id.icBack).setOnClickListener(v -> onBackPressed());

        loadingView = findViewById(R.id.loadingView);
        // Shown from the start; GetItemAlbum hides it again in onPostExecute.
        loadingView.setVisibility(View.VISIBLE);
        if (!Constants.SHOW_ADS) {
            findViewById(R.id.adsContainer).setVisibility(View.GONE);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedFeature = extras.getString(Constants.KEY_SELECTED_FEATURE);

            limitImageMax = extras.getInt(KEY_LIMIT_MAX_IMAGE, 9);
            limitImageMin = extras.getInt(KEY_LIMIT_MIN_IMAGE, 2);
            // finish() only schedules the activity to close; onCreate still runs the setup below.
            if (limitImageMin > limitImageMax) finish();
            if (limitImageMin < 1) finish();
        }


        // Integer steps truncate at each stage. For a 1920 px tall display: 1920 / 100 * 25 = 480,
        // then (480 / 100) * 80 = 4 * 80 = 320, then (320 / 100) * 25 = 3 * 25 = 75.
        selectedItemSizePx = (int) (getDisplayInfo(this).heightPixels / 100f * 25);
        selectedItemSizePx = (selectedItemSizePx / 100) * 80;
        deleteButtonSizePx = (selectedItemSizePx / 100) * 25;

        gridViewListAlbum = findViewById(R.id.gridViewListAlbum);
        txtTotalImage = findViewById(R.id.txtTotalImage);
        findViewById(R.id.btnDone).setOnClickListener(this);
        layoutListItemSelect = findViewById(R.id.layoutListItemSelect);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);

        gridViewAlbum = findViewById(R.id.gridViewAlbum);
        try {
            Collections.sort(dataAlbum, new Comparator<ImageModel>() {
                @Override
                public int compare(ImageModel first, ImageModel second) {
                    return first.getName().compareToIgnoreCase(second.getName());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The adapter wraps the same dataAlbum list that GetItemAlbum fills; it is attached to the
        // grid only after loading finishes.
        albumAdapter = new AlbumAdapter(PickImageActivity.this, R.layout.piclist_row_album, dataAlbum);
        albumAdapter.setOnItem(this);
        new GetItemAlbum().execute();

        // Shows a count of zero until the first image is selected.
        updateTxtTotalImage();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("ResourceType")
    public void showLoading(boolean isShow) {
        if (isShow) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.VISIBLE);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * A linear contains() on the folder list; called once per MediaStore row, so cost grows with
     * rows times distinct folders.
     */
    public boolean isKnownFolder(String folderPath, ArrayList<String> folders) {
        if (folders.isEmpty()) {
            return false;
        }
        return folders.contains(folderPath);
    }

    public void showDialogSortAlbum() {
        // Items are matched to the switch below by their index 0, 1 and 2.
        String[] items = getResources().getStringArray(R.array.array_sort_value);
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getResources().getString(R.string.text_title_dialog_sort_by_album));
        // sortChoice is shared by both sort dialogs, so the choice made in one preselects the same
        // item in the other.
        alert.setSingleChoiceItems(items, sortChoice, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    sortChoice = i;
                    // Name sort runs directly on the main thread, ignoring case.
                    Collections.sort(dataAlbum, (first, second) -> first.getName().compareToIgnoreCase(second.getName()));
                    refreshGridViewAlbum();
                    Log.e("TAG", "showDialogSortAlbum by NAME");
                    break;
                // Option 1 orders albums by the folder's modification time, newest first (see
                // sortAlbumsByDate()); option 2 orders them by the number of image files in each
                // folder, largest first.
                case 1:
                    sortChoice = i;
                    sortAlbumsByDate();
                    Log.e("TAG", "showDialogSortAlbum by Date");
                    break;
                case 2:
                    sortChoice = i;
                    Collections.sort(dataAlbum, new Comparator<ImageModel>() {
                        @Override
                        public int compare(ImageModel first, ImageModel second) {
                            // Counts image files in each folder and inverts the sign so larger
                            // folders come first. For folders with 12 and 5 images: s1 > s2 gives
                            // result 1, returned as -1, so the 12-image folder sorts first. Each
                            // comparison lists both folders on the main thread, up to four times.
                            long s1 = getFolderSize(new File(first.getPathFolder()));
                            long s2 = getFolderSize(new File(second.getPathFolder()));
                            int result = s1 > s2 ? 1 : getFolderSize(new File(first.getPathFolder())) == getFolderSize(new File(second.getPathFolder())) ? 0 : -1;
                            if (result > 0) {
                                return -1;
                            } else if (result < 0) {
                                return 1;
                            }
                            return 0;
                        }
                    });
                    refreshGridViewAlbum();
                    Log.e("TAG", "showDialogSortAlbum by Size");
                    break;
            }

            // Any choice closes the dialog, including one already selected.
            sortDialog.dismiss();
        });
        sortDialog = alert.create();
        sortDialog.show();
    }

    /**
     * Builds a fresh adapter over the same dataAlbum list and reattaches it, so the grid reads the
     * current order from the start.
     */
    public void refreshGridViewAlbum() {
        albumAdapter = new AlbumAdapter(PickImageActivity.this, R.layout.piclist_row_album, dataAlbum);
        albumAdapter.setOnItem(this);
        gridViewAlbum.setAdapter(albumAdapter);
        gridViewAlbum.setVisibility(View.GONE);
        gridViewAlbum.setVisibility(View.VISIBLE);
    }

    /**
     * Sorts the photos of the open album, held in dataListPhoto, rather than the albums.
     */
    public void showDialogSortListAlbum() {
        String[] items = getResources().getStringArray(R.array.array_sort_value);
        AlertDialog.Builder alert = new AlertDialog.Builder(PickImageActivity.this);
        alert.setTitle(getResources().getString(R.string.text_title_dialog_sort_by_photo));
        alert.setSingleChoiceItems(items, sortChoice, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    sortChoice = i;
                    sortPhotos(0);
                    break;
                // sortPhotos() sorts by size for 1 and by date for 2.
                case 1:
                    sortChoice = i;
                    sortPhotos(2);
                    break;
                case 2:
                    sortChoice = i;
                    sortPhotos(1);
                    break;
            }

            sortDialog.dismiss();
        });
        sortDialog = alert.create();
        sortDialog.show();
    }

    /**
     * Same refresh as for albums, over dataListPhoto.
     */
    public void refreshGridViewListAlbum() {
        listAlbumAdapter = new ListAlbumAdapter(PickImageActivity.this, R.layout.piclist_row_list_album, dataListPhoto);
        listAlbumAdapter.setOnListAlbum(PickImageActivity.this);
        gridViewListAlbum.setAdapter(listAlbumAdapter);
        gridViewListAlbum.setVisibility(View.GONE);
        gridViewListAlbum.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a count of image files, not bytes. Only direct children that are files and whose
     * names end with an entry of FORMAT_IMAGE count, matched case-sensitively. A null, missing or
     * non-directory path, or one whose listing fails, gives 0. Hidden and empty files are not
     * excluded here, unlike in checkFile.
     */
    public static long getFolderSize(File f) {
        long size = 0;
        if (f != null) {
            if (f.exists()) {
                File[] fileList = f.listFiles();

                if (fileList != null) {
                    if (fileList.length > 0) {
                        for (File item : fileList) {
                            if (item.isFile()) {
                                boolean isImage = false;
                                for (int i = 0; i < Constants.FORMAT_IMAGE.size(); i++) {
                                    if (item.getName().endsWith(Constants.FORMAT_IMAGE.get(i))) {
                                        isImage = true;
                                        break;
                                    }
                                }
                                if (isImage) {
                                    size++;
                                }
                            }
                        }
                    }
                }
            }
        }
        return size;
    }

    public void addItemSelect(ImageModel itemModel) {
        // The id is the list size before the add, so the first pick gets 0. Ids can repeat after
        // deletions: picks 0, 1, 2, delete one, and the next pick gets 2 again.
        itemModel.setId(listItemSelect.size());
        listItemSelect.add(itemModel);

        updateTxtTotalImage();

        // Inflated with no parent; it is attached to the strip below after its delete button is
        // wired.
        final View view = View.inflate(this, R.layout.piclist_item_selected, null);
        ImageView imageItem = view.findViewById(R.id.imageItem);
        imageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with((Activity) this).load(itemModel.getPathFile()).placeholder(R.drawable.piclist_icon_default).into(imageItem);
        // The listener captures both this view and this model, so one tap removes exactly this
        // strip entry and its list item, then refreshes the count.
        view.findViewById(R.id.btnDelete).setOnClickListener(deleteButton -> {
            layoutListItemSelect.removeView(view);
            listItemSelect.remove(itemModel);
            updateTxtTotalImage();
        });
        layoutListItemSelect.addView(view);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.abc_fade_in));
        // Scrolls the strip so the newly added thumbnail at the right end is visible.
        sendScroll();
    }

    public void updateTxtTotalImage() {
        txtTotalImage.setText(String.format(getResources().getString(R.string.text_images), listItemSelect.size()));
    }

    /**
     * Horizontal Scroll Right
     */
    private void sendScroll() {
        final Handler handler = new Handler();
        // The handler is created on the main thread, so the scroll runs there; posting defers it
        // until the current click handling has returned.
        final Thread thread = new Thread(() -> handler.post(() -> horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT)));
        thread.start();
    }

    /**
     * dataListPhoto is cleared on back, so a fresh album starts from an empty list that
     * GetItemListAlbum fills when it finishes.
     */
    public void showListAlbum(String pathAlbum) {
        listAlbumAdapter = new ListAlbumAdapter(PickImageActivity.this, R.layout.piclist_row_list_album, dataListPhoto);
        listAlbumAdapter.setOnListAlbum(PickImageActivity.this);
        gridViewListAlbum.setAdapter(listAlbumAdapter);
        gridViewListAlbum.setVisibility(View.VISIBLE);
        new GetItemListAlbum(pathAlbum).execute();
    }

    /**
     * Scans MediaStore off the main thread and adds one ImageModel per distinct parent folder to
     * dataAlbum.
     */
    private class GetItemAlbum extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            showLoading(true);
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Only the DATA column, the file path, is read below.
            String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
            String pathSourceFile;
            if (cursor == null) {
                // With no cursor, no albums are added; onPostExecute still hides the loading view
                // and attaches the empty adapter.
                pathSourceFile = "";
            } else {

                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    pathSourceFile = cursor.getString(dataColumn);
                    File file = new File(pathSourceFile);
                    if (file.exists()) {
                        boolean isImageFile = checkFile(file);

                        // The first qualifying image found in a folder creates its entry, storing
                        // the folder name, that image's path and the folder path; later images in
                        // the same folder are skipped.
                        if (!isKnownFolder(file.getParent(), pathList) && isImageFile) {
                            pathList.add(file.getParent());
                            dataAlbum.add(new ImageModel(file.getParentFile().getName(), pathSourceFile, file.getParent()));
                        }
                    }
                }

                // Uses ImageModel's own natural ordering; the earlier name comparator in onCreate
                // ran before any items existed.
                Collections.sort(dataAlbum);
                cursor.close();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            showLoading(false);
            // Attaching the adapter only now means the grid first reads the list after it is fully
            // built.
            gridViewAlbum.setAdapter(albumAdapter);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Lists the image files directly inside one folder off the main thread and hands them to
     * dataListPhoto when done.
     */
    private class GetItemListAlbum extends AsyncTask<Void, Void, String> {
        String pathAlbum;
        // Filled off the main thread; the grid's list takes these in onPostExecute.
        ArrayList<ImageModel> found = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            showLoading(true);
        }

        GetItemListAlbum(String pathAlbum) {
            this.pathAlbum = pathAlbum;
        }

        @Override
        protected String doInBackground(Void... voids) {
            File fileFolder = new File(pathAlbum);

            // A path that is not a directory yields no photos, but onPostExecute still runs and
            // hides the loading view.
            if (!fileFolder.isDirectory()) {
                return "";
            }
            try {
                // If listFiles() returns null, iterating it throws and the catch below logs the
                // failure; photos collected before the failure are kept.
                for (File file : fileFolder.listFiles()) {
                    if (file.exists()) {

                        boolean isImageFile = checkFile(file);

                        // Subfolders are skipped, not searched, so only files directly inside the
                        // album count.
                        if (!file.isDirectory() && isImageFile) {
                            ImageModel itemModel = new ImageModel(file.getName(), file.getAbsolutePath(), file.getAbsolutePath());
                            found.add(itemModel);
                            // Triggers onProgressUpdate, which only calls the superclass method.
                            publishProgress();
                        }
                    }
                }
            } catch (Exception ex) {
                Log.d(TAG + " line:160 exception", ex.getMessage());
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            showLoading(false);
            // Appends to whatever dataListPhoto already holds; it is emptied only by
            // onBackPressed.
            dataListPhoto.addAll(found);
            try {
                // Newest first by the last-modified time of each model's folder path, which for
                // photos built above is the file's own absolute path. Files stamped 200 and 100
                // sort as 200 then 100; a missing file reads 0 and sorts last.
                Collections.sort(dataListPhoto, new Comparator<ImageModel>() {
                    @Override
                    public int compare(ImageModel first, ImageModel second) {
                        File file1 = new File(first.getPathFolder());
                        File file2 = new File(second.getPathFolder());

                        return file1.lastModified() > file2.lastModified() ? -1 : (file1.lastModified() < file2.lastModified() ? 1 : 0);
                    }
                });
            } catch (Exception ex) {
            }

            // The adapter wraps dataListPhoto itself, so notifying it is enough to show the
            // appended photos.
            listAlbumAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnDone) {
            ArrayList<String> listString = getListString(listItemSelect);
            // Only the minimum is checked here; the maximum is enforced when each photo is tapped.
            if (listString.size() >= limitImageMin) {
                done(listString);
            } else {
                Toast.makeText(this, "Please select at lease " + limitImageMin + " images", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_pick_image, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.btnSort) {
            // The photo grid is visible only while an album is open, which decides which of the
            // two sort dialogs is shown.
            if (gridViewListAlbum.getVisibility() == View.GONE) {
                Log.d("tag", "1");
                showDialogSortAlbum();
            } else {
                showDialogSortListAlbum();
                Log.d("tag", "2");
            }
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void done(ArrayList<String> data) {
        // The puzzle screen is started from the callback passed to the interstitial call. finish()
        // removes this picker, so going back from the puzzle screen does not return here.
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
            Intent intent = new Intent(PickImageActivity.this, PuzzleViewActivity.class);
            intent.putStringArrayListExtra(KEY_DATA_RESULT, data);
            intent.putExtra(Constants.KEY_SELECTED_FEATURE, selectedFeature);
            startActivity(intent);
            finish();
            return null;
        });
    }

    /**
     * Keeps selection order, so the puzzle screen receives paths in the order they were tapped.
     */
    public ArrayList<String> getListString(ArrayList<ImageModel> list) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getPathFile());
        }
        return strings;
    }

    /**
     * Checks whether the file has a supported image format; non-files pass
     *
     * @param file file
     * @return true/false
     */
    public boolean checkFile(File file) {
        if (file == null) {
            return false;
        }
        if (!file.isFile()) {
            return true;
        }

        String fileName = file.getName();

        if (fileName.startsWith(".") || file.length() == 0) {
            return false;
        }

        boolean isImage = false;
        for (int j = 0; j < Constants.FORMAT_IMAGE.size(); j++) {
            if (fileName.endsWith(Constants.FORMAT_IMAGE.get(j))) {
                isImage = true;
                break;
            }
        }

        return isImage;
    }

    @Override
    public void onBackPressed() {
        // First back press only closes the open album: it empties its photo list and hides the
        // grid without showing the exit dialog.
        if (gridViewListAlbum.getVisibility() == View.VISIBLE) {
            dataListPhoto.clear();
            listAlbumAdapter.notifyDataSetChanged();
            gridViewListAlbum.setVisibility(View.GONE);
            return;
        }
        // The ad container is hidden while the exit dialog is up and shown again from
        // onDialogDismiss.
        findViewById(R.id.adsContainer).setVisibility(View.GONE);

        Utils.showBackDiscardDialog(this, getResources().getString(R.string.exit_from_here),
                getResources().getString(R.string.its_always_fun_to_create_collage), getResources().getString(R.string.yes),
                getResources().getString(R.string.no), new Utils.CustomDialogInterface() {
                    @Override
                    public void onDiscardClick() {
                        // The activity finishes only inside the interstitial callback.
                        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(PickImageActivity.this,  () -> {
                            finish();
                            return null;
                        });
                    }

                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onDialogDismiss() {
                        findViewById(R.id.adsContainer).setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void OnItemAlbumClick(int position) {
        // The position indexes dataAlbum in its current order, the same list the adapter was built
        // on.
        ImageModel itemModel = dataAlbum.get(position);
        showListAlbum(itemModel.getPathFolder());
    }

    @Override
    public void OnItemListAlbumClick(ImageModel itemModel) {
        // With a maximum of 9, taps succeed while nine or fewer are already selected; the tenth
        // tap only shows the limit toast.
        if (listItemSelect.size() < limitImageMax) {
            addItemSelect(itemModel);
        } else {
            Toast.makeText(this, "Limit " + limitImageMax + " images", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills metrics for the default display of the activity's window; onCreate uses heightPixels
     * from it.
     */
    public static DisplayMetrics getDisplayInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Sort codes: 0 by name ignoring case, 1 by getFolderSize of each model's folder path with
     * larger first, and 2 by last-modified time with newest first. Other values leave the copy
     * unsorted.
     */
    public void sortPhotos(int sort) {

        AsyncTask<String, String, Void> asyncTask = new AsyncTask<String, String, Void>() {
            // A copy is sorted off the main thread; the grid's list takes its order in onPostExecute.
            final ArrayList<ImageModel> sorted = new ArrayList<>(dataListPhoto);

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(final String... params) {
                // The switch reads the method's sort argument, captured by the anonymous task.
                switch (sort) {
                    case 0:
                        try {
                            Collections.sort(sorted, (first, second) -> first.getName().compareToIgnoreCase(second.getName()));
                        } catch (Exception ignored) {
                        }
                        break;
                    case 1:
                        Collections.sort(sorted, (first, second) -> {
                            long s1 = getFolderSize(new File(first.getPathFolder()));
                            long s2 = getFolderSize(new File(second.getPathFolder()));
                            int result = s1 > s2 ? 1 : (getFolderSize(new File(first.getPathFolder())) == getFolderSize(new File(second.getPathFolder())) ? 0 : -1);
                            if (result > 0) {
                                return -1;
                            } else if (result < 0) {
                                return 1;
                            }
                            return 0;
                        });
                        break;
                    case 2:
                        Collections.sort(sorted, (first, second) -> {
                            File file1 = new File(first.getPathFolder());
                            File file2 = new File(second.getPathFolder());
                            return file1.lastModified() > file2.lastModified() ? -1
                                    : (file1.lastModified() < file2.lastModified() ? 1 : 0);
                        });
                        break;
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Replaces the whole list with the sorted copy, so any change made to
                // dataListPhoto between the copy and this point is lost.
                dataListPhoto.clear();
                dataListPhoto.addAll(sorted);
                refreshGridViewListAlbum();
            }
        };
        asyncTask.execute();
    }

    /**
     * Orders albums by their folder's last-modified time, newest first, off the main thread; a
     * missing folder reads 0 and sorts last.
     */
    public void sortAlbumsByDate() {
        @SuppressLint("StaticFieldLeak") AsyncTask<String, String, Void> asyncTask = new AsyncTask<String, String, Void>() {
            // A copy is sorted off the main thread; the grid's list takes its order in onPostExecute.
            final ArrayList<ImageModel> sorted = new ArrayList<>(dataAlbum);

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(final String... params) {
                Collections.sort(sorted, (first, second) -> {
                    File file1 = new File(first.getPathFolder());
                    File file2 = new File(second.getPathFolder());
                    return file1.lastModified() > file2.lastModified() ? -1
                            : (file1.lastModified() < file2.lastModified() ? 1 : 0);
                });

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Swapping the contents on the main thread keeps the adapter's list from changing
                // while the grid is drawing it.
                dataAlbum.clear();
                dataAlbum.addAll(sorted);
                refreshGridViewAlbum();
            }
        };
        asyncTask.execute();
    }
}
