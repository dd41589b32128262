/*
 * Checks that TextViewWhichCanHideItself ties its visibility to its text: GONE while the text is
 * null or empty, VISIBLE once any text is set. This holds through all three constructors and each
 * setText overload. With the disable property set to the library's package, the view leaves
 * visibility to the caller and measures 0x0. The property is cleared after each test.
 */
package com.jalvibex.library.view;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView.BufferType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewWhichCanHideItselfTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearSwitch() {
        System.clearProperty("safedk.disabled");
    }

    /**
     * WRAP_CONTENT with UNSPECIFIED specs lets the view take its natural size, so a nonzero size
     * shows it laid out its text.
     */
    private static void measure(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    @Test
    public void hidesWhileEmptyAndShowsWithText() {
        TextViewWhichCanHideItself view = new TextViewWhichCanHideItself(context);
        assertEquals(View.GONE, view.getVisibility());
        view.setText("news");
        assertEquals(View.VISIBLE, view.getVisibility());
        measure(view);
        assertTrue(view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0);
        // Null text counts as empty and hides the view again.
        view.setText(null);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void eachConstructorAndSetTextFollowTheText() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        assertEquals(View.GONE, new TextViewWhichCanHideItself(context, attrs).getVisibility());
        TextViewWhichCanHideItself view = new TextViewWhichCanHideItself(context, attrs, 0);
        assertEquals(View.GONE, view.getVisibility());
        view.setText("b", BufferType.SPANNABLE);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.setText("", BufferType.NORMAL);
        assertEquals(View.GONE, view.getVisibility());
        // A single space is non-empty, so it shows the view.
        view.setText(" ", BufferType.EDITABLE);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void switchedOffKeepsVisibilityAndMeasuresZero() {
        // Set before construction, so the view is created with the switch on.
        System.setProperty("safedk.disabled", "com.jalvibex");
        TextViewWhichCanHideItself view = new TextViewWhichCanHideItself(context);
        // No text, yet still VISIBLE: the hiding rule is off.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.setVisibility(View.GONE);
        view.setText("news");
        assertEquals(View.GONE, view.getVisibility());
        view.setVisibility(View.VISIBLE);
        view.setText("");
        assertEquals(View.VISIBLE, view.getVisibility());
        view.setText("news");
        measure(view);
        // Even with text, a switched-off view measures 0x0.
        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());
    }
}
