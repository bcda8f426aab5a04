/*
 * Robolectric tests drive FXAlertDialog on a real test activity. The show helper builds a fresh
 * dialog, routes its listener into the shared result field and returns the rule text view, and
 * texts joins the four labels for comparison. Since texts reads whichever dialog show created
 * last, show must come first.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.rxznsycxc.hlx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {

    private FXAlertDialog dialog;
    /**
     * Boxed so it stays null until the listener fires.
     */
    private Boolean result;

    private TextView show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
        dialog.setListener(agreed -> result = agreed);
        dialog.show();
        return dialog.findViewById(R.id.fx_tv_new_rule);
    }

    private String texts() {
        String texts = "";
        // Each label gets a trailing space, which the expected strings include.
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_tv_new_rule, R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next}) {
            texts += ((TextView) dialog.findViewById(id)).getText() + " ";
        }
        return texts;
    }

    @Test
    public void promptsShowTheirTextsAndLinks() {
        assertTrue(show(true).getMovementMethod() instanceof LinkMovementMethod);
        assertEquals("用户协议和隐私政策 协议 同意 不同意 ", texts());
        // Passing false swaps the title and both button labels, while the supplied agreement text
        // stays.
        show(false);
        assertEquals("温馨提示 协议 我再想想 取消授权 ", texts());
    }

    @Test
    public void onlyTheButtonsCloseItAndReport() {
        show(true);
        dialog.onBackPressed();
        // A press at (-99, -99) lies outside the dialog, so it checks that outside taps leave the
        // dialog open.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -99, -99, 0));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertTrue(result && !dialog.isShowing());
        // A new dialog is needed because the OK click closed the previous one.
        show(true);
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(result || dialog.isShowing());
    }
}
