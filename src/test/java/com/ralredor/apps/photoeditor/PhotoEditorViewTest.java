package com.ralredor.apps.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The kept versions of the editor's photo view: undo, redo and the history limit. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorViewTest {

    private PhotoEditorView view;
    private Bitmap photo;

    @Before
    public void setUp() {
        view = new PhotoEditorView(RuntimeEnvironment.getApplication());
        photo = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        view.setImageSource(photo);
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void aNewVersionAfterUndoDropsTheUndoneOnesAndOnlyTenAreKept() {
        Bitmap red = solid(Color.RED), green = solid(Color.GREEN);
        view.commit(red);
        view.commit(green);
        view.undo();
        view.undo();
        assertSame(photo, view.getCurrentBitmap());
        assertFalse(view.canUndo());
        view.redo();
        Bitmap white = solid(Color.WHITE);
        view.commit(white);
        assertFalse(view.canRedo());
        view.undo();
        assertSame(red, view.getCurrentBitmap());
        for (int i = 0; i < 12; i++) {
            view.commit(solid(Color.BLACK));
        }
        int undos = 0;
        while (view.canUndo()) {
            view.undo();
            undos++;
        }
        assertEquals(9, undos);
    }
}
