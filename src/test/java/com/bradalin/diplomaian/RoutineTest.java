package com.bradalin.diplomaian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradalin.diplomaian.View.MainActivity;
import com.bradalin.diplomaian.View.Routine.DailyRoutineActivity;
import com.bradalin.diplomaian.View.Routine.RoutineActivity;
import com.bradalin.diplomaian.View.Routine.SetRoutineActivity;
import com.bradalin.diplomaian.View.Routine.SetRoutineTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RoutineTest {
    private static final List<String> DAYS = Arrays.asList("Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday");
    private static final String[] CELL = {"satur_", "sun_", "mon_", "tues_", "wed_", "thur_"};
    private final String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
    private final int day1 = Math.max(0, DAYS.indexOf(today)), day2 = (day1 + 1) % 6;

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static Intent next() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    private static Intent click(Activity a, int id) { a.findViewById(id).performClick(); idle(); return next(); }

    private static void assertOpens(Class<?> c, Intent i) { assertEquals(c.getName(), i.getComponent().getClassName()); }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    private static void type(Activity a, int id, String s) { ((EditText) a.findViewById(id)).setText(s); }

    private static void pick(Activity a, int id, int pos) { ((Spinner) a.findViewById(id)).setSelection(pos); idle(); }

    private static String cell(Activity a, int day, int n) {
        return text(a, a.getResources().getIdentifier(CELL[day] + n + "Id", "id", a.getPackageName()));
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) { T a = Robolectric.buildActivity(c, i).setup().get(); idle(); return a; }

    private static Intent gridButton(RoutineActivity g, int n) {
        ViewGroup row = (ViewGroup) ((ViewGroup) g.findViewById(R.id.r_semesterId).getParent()).getChildAt(3);
        row.getChildAt(n).performClick();
        return next();
    }

    private void addClass(SetRoutineActivity s, int day, int cls, String v) {
        pick(s, R.id.r_daySpinner, day);
        pick(s, R.id.r_class_noSpinnerId, cls);
        type(s, R.id.r_edt_sub_codeId, "S" + v);
        type(s, R.id.r_edt_teacherId, "T" + v);
        type(s, R.id.r_edt_room_noId, "R" + v);
        s.findViewById(R.id.r_submit_btn).performClick();
    }

    private void addTime(SetRoutineTimeActivity s, int cls, String start, String end) {
        pick(s, R.id.r_class_time_noSpinnerId, cls);
        type(s, R.id.r_edt_start_timeId, start);
        type(s, R.id.r_edt_end_timeId, end);
        s.findViewById(R.id.r_time_submit_btn).performClick();
    }

    private void saveThroughEditors(RoutineActivity g) {
        Intent i = gridButton(g, 0);
        assertOpens(SetRoutineActivity.class, i);
        SetRoutineActivity s = open(SetRoutineActivity.class, i);
        addClass(s, day1, 0, "1");
        addClass(s, day2, 1, "2");
        assertEquals(DAYS.get(day2), text(s, R.id.routine_dayTVId));
        assertEquals("", text(s, R.id.r_edt_sub_codeId) + text(s, R.id.r_edt_teacherId) + text(s, R.id.r_edt_room_noId));
        assertOpens(DailyRoutineActivity.class, click(s, R.id.set_routine_back));
        s.findViewById(R.id.view_full_routine_Id).performClick();
        assertTrue(s.isFinishing());

        i = gridButton(g, 1);
        assertOpens(SetRoutineTimeActivity.class, i);
        assertEquals("time", i.getStringExtra("option"));
        SetRoutineTimeActivity t = open(SetRoutineTimeActivity.class, i);
        assertEquals(View.GONE, t.findViewById(R.id.r_detailsId).getVisibility());
        addTime(t, 0, "8:00", "");
        assertEquals("Enter End Time!", ShadowToast.getTextOfLatestToast());
        addTime(t, 0, "", "8:45");
        assertEquals("Enter Start Time!", ShadowToast.getTextOfLatestToast());
        addTime(t, 0, "8:00", "8:45");
        addTime(t, 1, "9:00", "9:45");
        assertEquals("", text(t, R.id.r_edt_start_timeId) + text(t, R.id.r_edt_end_timeId));

        i = gridButton(g, 2);
        assertEquals("details", i.getStringExtra("option"));
        t = open(SetRoutineTimeActivity.class, i);
        assertEquals(View.GONE, t.findViewById(R.id.r_class_time).getVisibility());
        assertEquals(View.VISIBLE, t.findViewById(R.id.r_detailsId).getVisibility());
        type(t, R.id.r_edt_institute, "Dhaka Polytechnic");
        type(t, R.id.r_edt_department, "Computer");
        type(t, R.id.r_edt_semester, "5th");
        t.findViewById(R.id.r_details_submit_btn).performClick();
        assertTrue(t.isFinishing());
    }

    @Test
    public void entriesSavedInEditorsShowInWeeklyGrid() {
        saveThroughEditors(open(RoutineActivity.class, null));
        RoutineActivity g = open(RoutineActivity.class, null);
        assertEquals("Dhaka Polytechnic", text(g, R.id.r_instituteId));
        assertEquals("Computer", text(g, R.id.r_techId));
        assertEquals("5th", text(g, R.id.r_semesterId));
        assertEquals("8:00\n8:45", text(g, R.id.r_time1));
        assertEquals("9:00\n9:45", text(g, R.id.r_time2));
        assertEquals("\n", text(g, R.id.r_time3));
        assertEquals("S1\nT1\nR1", cell(g, day1, 1));
        assertEquals("S2\nT2\nR2", cell(g, day2, 2));
        assertEquals("\n\n", cell(g, day1, 2));
        assertEquals("\n\n", cell(g, day2, 1));
    }

    @Test
    public void dailyScreenShowsTodaysSlotsAndLinks() {
        saveThroughEditors(open(RoutineActivity.class, null));
        DailyRoutineActivity d = open(DailyRoutineActivity.class, null);
        boolean listed = DAYS.contains(today);
        assertEquals("Today: " + today, text(d, R.id.routine_date));
        assertEquals("Dhaka Polytechnic", text(d, R.id.dr_routine_inst));
        assertEquals("8:00\n8:45", text(d, R.id.dr_time1));
        assertEquals("9:00\n9:45", text(d, R.id.dr_time2));
        assertEquals(listed ? "S1 R1 T1" : "  ", text(d, R.id.dr_s_no1) + " " + text(d, R.id.dr_r_no1) + " " + text(d, R.id.dr_t_no1));
        assertEquals("", text(d, R.id.dr_s_no2) + text(d, R.id.dr_r_no2) + text(d, R.id.dr_t_no2));
        for (int id : new int[]{R.id.routine_weeklyId, R.id.second_hourId, R.id.third_hourId, R.id.fourth_hourId,
                R.id.fifth_hourId, R.id.six_hourId, R.id.seven_hourId, R.id.eight_hourId}) {
            assertOpens(RoutineActivity.class, click(d, id));
        }
        assertOpens(MainActivity.class, click(d, R.id.routine_back));
    }

    @Test
    public void setRoutineToastsFirstMissingFieldAndSavesNothing() {
        SetRoutineActivity s = open(SetRoutineActivity.class, null);
        String[] toasts = {"Please Enter Subject Code!", "Please Enter Teacher Name!", "Please Enter Room Number!"};
        int[] fields = {R.id.r_edt_sub_codeId, R.id.r_edt_teacherId, R.id.r_edt_room_noId};
        for (int k = 0; k < 3; k++) {
            s.findViewById(R.id.r_submit_btn).performClick();
            assertEquals(toasts[k], ShadowToast.getTextOfLatestToast());
            type(s, fields[k], "x");
        }
        assertTrue(s.getSharedPreferences("routine_info", 0).getAll().isEmpty());
    }

    @Test
    public void clearAfterYesEmptiesCells() {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("routine_info", 0);
        p.edit().putString("Monday_3rd Class_s", "S").putString("Monday_3rd Class_t", "T").putString("Monday_3rd Class_r", "R").commit();
        RoutineActivity g = open(RoutineActivity.class, null);
        assertEquals("S\nT\nR", cell(g, 2, 3));
        g.findViewById(R.id.r_clearId).performClick();
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("S\nT\nR", cell(g, 2, 3));
        g.findViewById(R.id.r_clearId).performClick();
        dlg = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dlg.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dlg.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("\n\n", cell(g, 2, 3));
    }
}
