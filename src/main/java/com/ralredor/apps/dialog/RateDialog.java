/*
 * Shows a five-star rating dialog and turns the chosen rating into an ending: opening the store
 * listing, marking the app as rated, finishing the host activity, or just closing. Star taps set
 * star_number and call setStarBar, which shows it in the star images and the Lottie progress.
 * Stars 4 and 5 act at once, while 1 to 3 wait for submit. The exit flag picks finishing the
 * activity over dismissing on the later path and on a low-rating submit. Closing through
 * dismissDialog first notifies the optional CustomDialogInterface.
 */
package com.ralredor.apps.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.ralredor.apps.R;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.utils.SharePreferenceUtil;

public class RateDialog extends Dialog implements View.OnClickListener {

    private LottieAnimationView lottieAnimationView;
    /**
     * Star views in ID order, star_1 to star_5, with index 0 being star_1; setStarBar fills the
     * first star_number of them.
     */
    private final ImageView[] imageViewStars = new ImageView[5];
    private TextView tvSubmit;
    /**
     * Selected rating: 0 until a star is tapped, then 1 to 5. A submit with 0 only shakes the
     * rating bar.
     */
    private int star_number;
    /**
     * Null when the two-argument constructor is used, which is why every call on it is
     * null-checked.
     */
    private CustomDialogInterface dialogInterface;
    private ViewGroup ratingBar;
    private final Activity context;
    /**
     * When true, the later button and a 1 to 3 star submit finish the host activity instead of
     * dismissing the dialog.
     */
    private final boolean exit;

    public RateDialog(Activity context, boolean exit) {
        super(context);
        this.context = context;
        this.exit = exit;
        // Must come before initView, because its findViewById calls resolve against this content
        // view.
        setContentView(R.layout.dialog_smart_rate);
        initView();
        ratingBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
        star_number = 0;
    }

    public RateDialog(Activity context, boolean exit, CustomDialogInterface dialogInterface) {
        super(context);
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.exit = exit;
        setContentView(R.layout.dialog_smart_rate);
        initView();
        // Only this constructor loads the big banner into adsContainer.
        MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(context, findViewById(R.id.adsContainer));
        ratingBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
        star_number = 0;
    }

    private void initView() {
        tvSubmit = findViewById(R.id.tv_submit);
        TextView tvLater = findViewById(R.id.tv_later);
        lottieAnimationView = findViewById(R.id.lottie);
        // Starts the animation at full progress; setStarBar later sets it to star_number / 5.
        lottieAnimationView.setProgress(1F);
        ratingBar = findViewById(R.id.scaleRatingBar);
        tvSubmit.setOnClickListener(this);
        tvLater.setOnClickListener(this);
        ImageView star_1 = findViewById(R.id.star_1);
        ImageView star_2 = findViewById(R.id.star_2);
        ImageView star_3 = findViewById(R.id.star_3);
        ImageView star_4 = findViewById(R.id.star_4);
        ImageView star_5 = findViewById(R.id.star_5);
        star_1.setOnClickListener(this);
        star_2.setOnClickListener(this);
        star_3.setOnClickListener(this);
        star_4.setOnClickListener(this);
        star_5.setOnClickListener(this);
        imageViewStars[0] = star_1;
        imageViewStars[1] = star_2;
        imageViewStars[2] = star_3;
        imageViewStars[3] = star_4;
        imageViewStars[4] = star_5;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_later:
                if (exit) {
                    // Finishes the host activity; the callback is not called on this path.
                    context.finish();
                } else {
                    if (dialogInterface != null) {
                        dialogInterface.onDialogClosed();
                    }
                    dismiss();
                }
                break;
            case R.id.tv_submit:
                // 4 or 5 stars open the store listing and mark the app as rated before closing. 1
                // to 3 stars mark it as rated and thank the user. 0 stars leave the dialog open.
                if (star_number >= 4) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers")));
                    SharePreferenceUtil.setRated(context, true);
                    dismissDialog();
                } else if (star_number > 0) {
                    SharePreferenceUtil.setRated(context, true);
                    Toast.makeText(context, "Thanks for rating us.", Toast.LENGTH_SHORT).show();
                    if (exit) {
                        context.finish();
                    } else {
                        dismissDialog();
                    }
                } else {
                    ratingBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
                }
                break;
            case R.id.star_1:
                star_number = 1;
                setStarBar();
                break;
            case R.id.star_2:
                star_number = 2;
                setStarBar();
                break;
            case R.id.star_3:
                star_number = 3;
                setStarBar();
                break;
            // Tapping star 4 or 5 acts as an immediate submit: the stars update, the store listing
            // opens, the rating is marked and the dialog closes.
            case R.id.star_4:
                star_number = 4;
                setStarBar();
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers")));
                SharePreferenceUtil.setRated(context, true);
                dismissDialog();
                break;
            case R.id.star_5:
                star_number = 5;
                setStarBar();
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers")));
                SharePreferenceUtil.setRated(context, true);
                dismissDialog();
                break;
            default:
                break;
        }
    }

    private void dismissDialog() {
        // Exceptions from the callback or from dismiss are caught and printed, so they do not
        // reach the click handler.
        try {
            if (dialogInterface != null) {
                dialogInterface.onDialogClosed();
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStarBar() {
        // For star_number 3, indices 0 to 2 get ic_star and indices 3 to 4 get ic_star_blur.
        for (int i = 0; i < imageViewStars.length; i++) {
            if (i < star_number) {
                imageViewStars[i].setImageResource(R.drawable.ic_star);
            } else {
                imageViewStars[i].setImageResource(R.drawable.ic_star_blur);
            }
        }
        if (star_number < 4) {
            tvSubmit.setText(R.string.rating_dialog_submit);
        } else {
            tvSubmit.setText(R.string.rating_dialog_submit);
        }
        // Float division maps the rating to the range 0 to 1, e.g. 3 stars give 0.6; integer
        // division would give 0.
        lottieAnimationView.setProgress(star_number / 5F);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Called once when the dialog closes: through dismissDialog, or directly on "later" when exit
     * is false.
     */
    public interface CustomDialogInterface {
        public void onDialogClosed();
    }
}
