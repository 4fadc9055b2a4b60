package com.ralredor.apps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ralredor.apps.activities.SaveAndShareActivity;
import com.ralredor.apps.activities.WaterMarkActivity;
import com.ralredor.apps.utils.GetterSetters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class H5TmpShotsTest {
    static Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(120, 180, 230));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.rgb(240, 200, 60));
        c.drawCircle(360, 420, 220, p);
        p.setColor(Color.rgb(60, 140, 60));
        c.drawRect(0, 760, 720, 960, p);
        return b;
    }

    @Test
    public void shots() throws Exception {
        AppRunner runner = new AppRunner();
        GetterSetters.setCapturedBitmapToSave(picture());
        Activity wm = runner.start(WaterMarkActivity.class);
        runner.run(500);
        runner.saveScreenshot(new File("/tmp/h5/shot_watermark.png"));
        wm.findViewById(R.id.llSaveWithWaterMark).performClick();
        runner.run(1000);
        runner.saveScreenshot(new File("/tmp/h5/shot_saving.png"));
        runner.runUntil(SaveAndShareActivity.class, 12000);
        runner.run(500);
        runner.saveScreenshot(new File("/tmp/h5/shot_share.png"));
    }
}
