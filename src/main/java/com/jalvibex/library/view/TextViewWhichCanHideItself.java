/*
 * Java allows no statement before this(...), so each public constructor calls logExecution inside
 * the argument list. It passes the returned StartTimeStats to a private constructor that differs
 * only by that extra parameter. The private constructor calls super and logs, then applies the
 * text-based visibility only when DexBridge.startMeasureIfSDKEnabled returns true; the public
 * constructor afterwards calls stopMeasure with the same descriptor. Later text changes run
 * setText, then the setText wrapper, then setVisibility(CharSequence), each nesting its
 * measurement inside the one before.
 */
package com.jalvibex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Hides itself when its text is null or empty and shows itself otherwise, but only while DexBridge
 * reports the "com.jalvibex" SDK as enabled. When that SDK is disabled it still renders text yet
 * measures to zero size.
 */
public class TextViewWhichCanHideItself extends TextView
{
    public TextViewWhichCanHideItself(Context context)
    {
        this(context, logExecution("Jalvibex|SafeDK: Execution> Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;)V"));
        // stopMeasure runs after the delegated constructor returns, whether or not that
        // constructor started a measurement.
        StartTimeStats.getInstance().stopMeasure("Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;)V");
    }

    public TextViewWhichCanHideItself(Context context, AttributeSet attrs)
    {
        this(context, attrs, logExecution("Jalvibex|SafeDK: Execution> Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public TextViewWhichCanHideItself(Context context, AttributeSet attrs, int defStyle)
    {
        this(context, attrs, defStyle, logExecution("Jalvibex|SafeDK: Execution> Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * The startTimeStats argument is never read; its type only keeps this signature apart from the
     * public constructors. The message logged here repeats the one logExecution already wrote.
     */
    private TextViewWhichCanHideItself(Context context, StartTimeStats startTimeStats)
    {
        super(context);
        Logger.d("Jalvibex|SafeDK: Execution> Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;)V");
        // This key joins the package and the descriptor with "|", unlike the two-argument
        // startMeasure calls elsewhere in the class.
        if (DexBridge.startMeasureIfSDKEnabled("com.jalvibex|Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;)V"))
        {
            setVisibility(this.getText());
        }
    }

    private TextViewWhichCanHideItself(Context context, AttributeSet attrs, StartTimeStats startTimeStats)
    {
        super(context, attrs);
        Logger.d("Jalvibex|SafeDK: Execution> Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        if (DexBridge.startMeasureIfSDKEnabled("com.jalvibex|Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"))
        {
            setVisibility(this.getText());
        }
    }

    private TextViewWhichCanHideItself(Context context, AttributeSet attrs, int defStyle, StartTimeStats startTimeStats)
    {
        super(context, attrs, defStyle);
        Logger.d("Jalvibex|SafeDK: Execution> Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        if (DexBridge.startMeasureIfSDKEnabled("com.jalvibex|Lcom/jalvibex/library/view/TextViewWhichCanHideItself;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"))
        {
            setVisibility(this.getText());
        }
    }

    // Logs the constructor call before the delegated constructor runs
    private static StartTimeStats logExecution(String message)
    {
        Logger.d(message);
        return StartTimeStats.getInstance();
    }

    /**
     * Example: setText("") ends GONE and setText("Hi") ends VISIBLE, since visibility is taken
     * from the text argument after super.setText stores it.
     */
    public void safedk_TextViewWhichCanHideItself_setText_7a478e5d126467e4aaf5695c9f5369b0(CharSequence text, BufferType type)
    {
        super.setText(text, type);
        setVisibility(text);
    }

    private void safedk_TextViewWhichCanHideItself_setVisibility_e371f96453888d2c27d38e596e9826ef(CharSequence charSequence)
    {
        // Null and zero length both count as empty; a string of spaces has a length above zero and
        // stays VISIBLE.
        if (charSequence == null || charSequence.length() == 0)
        {
            // The int argument selects View.setVisibility(int), not this class's CharSequence
            // overload, so there is no recursion.
            this.setVisibility(View.GONE);
        }
        else
        {
            this.setVisibility(View.VISIBLE);
        }
    }

    private void setVisibility(CharSequence charSequence)
    {
        Logger.d("Jalvibex|SafeDK: Execution> Lcom/jalvibex/library/view/TextViewWhichCanHideItself;->setVisibility(Ljava/lang/CharSequence;)V");
        // When disabled the current visibility is left alone, so a view hidden earlier stays GONE
        // even after non-empty text arrives.
        if (!DexBridge.isSDKEnabled("com.jalvibex"))
        {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jalvibex", "Lcom/jalvibex/library/view/TextViewWhichCanHideItself;->setVisibility(Ljava/lang/CharSequence;)V");
        safedk_TextViewWhichCanHideItself_setVisibility_e371f96453888d2c27d38e596e9826ef(charSequence);
        instance.stopMeasure("Lcom/jalvibex/library/view/TextViewWhichCanHideItself;->setVisibility(Ljava/lang/CharSequence;)V");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (!DexBridge.isSDKEnabled("com.jalvibex")) {
            // Android requires onMeasure to call setMeasuredDimension; reporting 0 by 0 meets that
            // and skips TextView's own measuring, so the view takes no space even while VISIBLE.
            this.setMeasuredDimension(0,0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        Logger.d("Jalvibex|SafeDK: Execution> Lcom/jalvibex/library/view/TextViewWhichCanHideItself;->setText(Ljava/lang/CharSequence;Landroid/widget/TextView$BufferType;)V");
        if (!DexBridge.isSDKEnabled("com.jalvibex"))
        {
            // The disabled path still stores the text but never touches visibility.
            super.setText(text, type);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jalvibex", "Lcom/jalvibex/library/view/TextViewWhichCanHideItself;->setText(Ljava/lang/CharSequence;Landroid/widget/TextView$BufferType;)V");
        // The wrapper's setVisibility call starts and stops its own measurement within this one.
        safedk_TextViewWhichCanHideItself_setText_7a478e5d126467e4aaf5695c9f5369b0(text, type);
        instance.stopMeasure("Lcom/jalvibex/library/view/TextViewWhichCanHideItself;->setText(Ljava/lang/CharSequence;Landroid/widget/TextView$BufferType;)V");
    }
}
