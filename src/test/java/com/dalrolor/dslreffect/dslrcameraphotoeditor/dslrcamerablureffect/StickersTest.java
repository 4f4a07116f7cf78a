/*
 * Walks the sticker panel from end to end. The sticker button shows 16 categories, and tapping the
 * third opens a grid of 51 stickers. Tapping a sticker hides the grid and shows it as the
 * watermark, and the button then closes the whole panel. The watermark is compared with asset
 * 3/5.png, so category index 2 maps to folder 3 and grid item 5 to file 5.png.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    @Test
    public void categoryGridAndStickerWatermarkThenTheButtonClosesThePanel() throws Exception {
        MainActivity editor = AppFlow.editor(AppFlow.launch());
        View stickerButton = editor.findViewById(R.id.btnSticker);
        stickerButton.performClick();
        assertEquals(View.VISIBLE, editor.categoryRecycler.getVisibility());
        // The category items sit inside the recycler's first child, not directly in
        // categoryRecycler.
        ViewGroup categories = (ViewGroup) editor.categoryRecycler.getChildAt(0);
        assertEquals(16, categories.getChildCount());
        ImageView third = (ImageView) categories.getChildAt(2).findViewById(R.id.imgSticker);
        assertNotNull(third.getDrawable());

        third.performClick();
        // Idling lets the grid's posted work run before it is counted and clicked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, editor.stickerGrid.getVisibility());
        assertEquals(51, editor.stickerGrid.getCount());
        editor.stickerGrid.getChildAt(5).performClick();
        assertEquals(View.GONE, editor.stickerGrid.getVisibility());
        // watermarkView is static on MainActivity, so it is read from the class, not from this
        // editor.
        assertEquals(View.VISIBLE, MainActivity.watermarkView.getVisibility());
        try (InputStream in = editor.getAssets().open("3/5.png")) {
            assertTrue(((BitmapDrawable) MainActivity.watermarkView.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeStream(in)));
        }

        // The category is tapped again before the button, and afterwards both the list and the
        // grid must be gone.
        third.performClick();
        stickerButton.performClick();
        assertEquals(View.GONE, editor.categoryRecycler.getVisibility());
        assertEquals(View.GONE, editor.stickerGrid.getVisibility());
    }
}
