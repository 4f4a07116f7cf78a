/*
 * Covers the editor's text and tag overlays. Typed text becomes the watermark only one second
 * after pressing add, drawn in the chosen font and colour, while blank text gives a snackbar and
 * adds nothing. Tags are EditTexts added to the tag frame. They can only be dragged inside it, are
 * removed after a confirm on a release near their right edge, and lose focus and the keyboard on
 * Done. typeText opens the text dialog, fills the editor's textInput field and returns the dialog,
 * so callers can pick a font and colour before pressing add.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcameraeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TextAndTagsTest {

    private static Dialog typeText(MainActivity editor, String text) {
        editor.findViewById(R.id.btnText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text goes into MainActivity.textInput, a field of the activity, rather than into a
        // view looked up in the dialog.
        editor.textInput.setText(text);
        return dialog;
    }

    @Test
    public void textBecomesTheWatermarkASecondLaterInItsFontAndColour() throws Exception {
        MainActivity editor = AppFlow.editor(AppFlow.launch());
        Dialog dialog = typeText(editor, "Hello");
        ((Spinner) dialog.findViewById(R.id.fontSpinner)).setSelection(1);
        ((ViewGroup) dialog.findViewById(R.id.colorPicker)).getChildAt(2).performClick();
        // Idling delivers the spinner and swatch callbacks before add is pressed.
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.btnAddText).performClick();
        // Right after add, the watermark is still hidden.
        assertEquals(View.GONE, MainActivity.watermarkView.getVisibility());

        // After one second of looper time it shows and the dialog is closed.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, MainActivity.watermarkView.getVisibility());
        assertFalse(dialog.isShowing());
        Bitmap mark = ((BitmapDrawable) MainActivity.watermarkView.getDrawable()).getBitmap();
        int red = 0;
        for (int x = 0; x < mark.getWidth(); x++) {
            for (int y = 0; y < mark.getHeight(); y++) {
                red += mark.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        // More than 100 pure-red pixels shows the text was drawn in the picked colour.
        assertTrue(red > 100);
        Paint secondFont = new Paint();
        secondFont.setTypeface(Typeface.createFromAsset(editor.getAssets(), editor.fontPaths[1]));
        secondFont.setTextSize(editor.textOverlay.getTextSize());
        // The bitmap must be as wide as " Hello " (one space on each side) measured in font 1 at
        // textOverlay's size, within 1 px. The padding spaces are part of the width.
        assertEquals(secondFont.measureText(" Hello "), mark.getWidth(), 1);
    }

    @Test
    public void blankTextShowsTheSnackbarAndAddsNothing() throws Exception {
        MainActivity editor = AppFlow.editor(AppFlow.launch());
        // Three spaces count as blank, just like empty text.
        typeText(editor, "   ").findViewById(R.id.btnAddText).performClick();
        ViewGroup window = (ViewGroup) editor.findViewById(android.R.id.content);
        // The snackbar is taken as the last child of the content frame, which is where the
        // Snackbar stub adds its view.
        View snackbar = window.getChildAt(window.getChildCount() - 1);
        assertEquals("Please Enter Text", ((TextView) snackbar).getText().toString());
        assertEquals(0, editor.textContainer.getChildCount());
    }

    @Test
    public void tagsAreDraggedInsideTheFrameRemovedOnlyOnOkAndDoneHidesTheKeyboard() throws Exception {
        MainActivity editor = AppFlow.editor(AppFlow.launch());
        FrameLayout frame = (FrameLayout) editor.findViewById(R.id.tagframe);
        editor.findViewById(R.id.btnTag).performClick();
        editor.currentTag.setText("first");
        editor.findViewById(R.id.btnTag).performClick();
        editor.currentTag.setText("second");
        ShadowLooper.idleMainLooper();
        // Each tag press adds one EditText to the frame and sets currentTag to it, so two presses
        // give two children.
        assertEquals(2, frame.getChildCount());
        // Child 1 is the second tag.
        EditText tag = (EditText) frame.getChildAt(1);

        AppFlow.touch(tag, MotionEvent.ACTION_DOWN, 20, 10);
        AppFlow.touch(tag, MotionEvent.ACTION_MOVE, 20, 60);
        // Pressing at y 10 and moving to y 60 shifts the tag by 50 from the top, so Y becomes 50.
        assertEquals(50, tag.getY(), 0.1);
        AppFlow.touch(tag, MotionEvent.ACTION_MOVE, 20, 10 + frame.getHeight());
        // A move that would carry the tag past the frame's bottom is not applied, and Y stays at
        // 50.
        assertEquals(50, tag.getY(), 0.1);

        // A release near the tag's right edge asks whether to remove it.
        AppFlow.touch(tag, MotionEvent.ACTION_UP, tag.getRight() - 2, 60);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You want to Remove the text?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Declining the removal keeps both tags.
        assertEquals(2, frame.getChildCount());
        AppFlow.touch(tag, MotionEvent.ACTION_UP, tag.getRight() - 2, 60);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming removes only the released tag, so first is left.
        assertEquals(1, frame.getChildCount());
        assertEquals("first", ((EditText) frame.getChildAt(0)).getText().toString());

        EditText first = (EditText) frame.getChildAt(0);
        AppFlow.touch(first, MotionEvent.ACTION_DOWN, 20, 10);
        InputMethodManager keyboard = editor.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(first, 0);
        // Done must hide the keyboard that was just shown and drop the tag's focus.
        first.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertFalse(first.hasFocus());
        // Another action is also sent, with nothing checked after it.
        first.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);
    }
}
