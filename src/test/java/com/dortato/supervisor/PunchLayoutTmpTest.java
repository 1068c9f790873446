package com.dortato.supervisor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w411dp-h891dp")
public class PunchLayoutTmpTest extends AppTestBase {
    private Activity next(Activity from) { Activity a = follow(from); settle(); return a; }
    private static Activity click(Activity a, int id) { a.findViewById(id).performClick(); settle(); return a; }
    private static void dump(String pre, View v) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println("PLT " + pre + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " w=" + v.getWidth() + " x=" + v.getLeft() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(pre + "  ", ((ViewGroup) v).getChildAt(i));
    }
    @Test
    public void rows() {
        server.store().setPunchModes("supclient", true, true, true);
        Activity login = follow(launchApp());
        ((TextInputLayout) login.findViewById(R.id.input_layout_email)).getEditText().setText("supclient");
        ((TextInputLayout) login.findViewById(R.id.input_layout_password)).getEditText().setText("Demo1234");
        Activity p = next(click(click(next(click(login, R.id.loginButton)), R.id.punchesButton), R.id.punchInTextView));
        click(p, R.id.actualDateTimeButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int id : new int[]{R.id.firstLayout, R.id.second, R.id.copyShiftLayout}) { System.out.println("PLT ROW " + p.getResources().getResourceEntryName(id)); dump("", p.findViewById(id)); }
    }
}
