package com.ralredor.apps.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorShotsTest {
    @Test
    public void shots() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(photo);
        c.drawColor(0xFF2196F3);
        Paint p = new Paint(); p.setColor(0xFFFFC107); c.drawCircle(200, 150, 100, p);
        p.setColor(0xFF4CAF50); c.drawRect(0, 200, 400, 300, p);
        MainActivityNew_V_A.selectedBitmap = photo;
        AppRunner runner = new AppRunner();
        runner.start(new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).putExtra(Constants.KEY_SELECTED_FEATURE, Constants.NONE_SELECTED));
        runner.run(500);
        runner.saveScreenshot(new File("/tmp/h6shots/0main.png"));
        EditImageActivity a = (EditImageActivity) runner.front();
        String[] names = {"adjust","overlay","crop","fit","sticker","brush","filter","mosaic","blur","splash"};
        for (int i = 0; i < names.length; i++) {
            RecyclerView rv = a.findViewById(R.id.rvConstraintTools);
            rv.scrollToPosition(i); runner.run(100);
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            runner.run(300);
            runner.saveScreenshot(new File("/tmp/h6shots/" + (i+1) + names[i] + ".png"));
            a.onBackPressed(); runner.run(600);
        }
        a.onBackPressed(); runner.run(300);
        runner.saveScreenshot(new File("/tmp/h6shots/zback.png"));
    }
}
