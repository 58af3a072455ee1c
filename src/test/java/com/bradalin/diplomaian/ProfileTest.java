package com.bradalin.diplomaian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.View.BookList.BookListActivity;
import com.bradalin.diplomaian.View.BottomShoot.BookListFragment;
import com.bradalin.diplomaian.View.CGPA_Activity;
import com.bradalin.diplomaian.View.MainActivity;
import com.bradalin.diplomaian.View.UserProfile.EditProfileActivity;
import com.bradalin.diplomaian.View.UserProfile.UserDetailsActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String CT = "COMPUTER TECHNOLOGY (666)";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void select(Activity a, int spinnerId, int pos) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(pos);
        idle();
    }

    private static <T extends Activity> T start(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    @Test
    public void savedProfileShowsOnDetailsAndHomeAndLogoutClearsIt() {
        FirebaseStandIn.load("{}");
        EditProfileActivity edit = start(EditProfileActivity.class);
        type(edit, R.id.edt_first_nameId, "Rahim");
        type(edit, R.id.edt_last_nameId, "Uddin");
        type(edit, R.id.edt_polytechnicId, "Dhaka Polytechnic");
        select(edit, R.id.tech_spinnerId, 9);
        select(edit, R.id.semester_spinnerId, 2);
        edit.findViewById(R.id.btn_registration).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        assertEquals("Rahim Uddin", text(home, R.id.home_user_nameId));
        assertEquals("Dhaka Polytechnic", text(home, R.id.home_user_instId));

        edit = start(EditProfileActivity.class);
        assertEquals("Rahim", text(edit, R.id.edt_first_nameId));
        type(edit, R.id.edt_first_nameId, "Karim");
        edit.findViewById(R.id.btn_registration).performClick();
        nextStarted();

        UserDetailsActivity details = start(UserDetailsActivity.class);
        assertEquals("Karim Uddin", text(details, R.id.account_nameId));
        assertEquals("Dhaka Polytechnic", text(details, R.id.account_instituteId));
        assertEquals(CT, text(details, R.id.account_departmentId));
        assertEquals("3rd Semester", text(details, R.id.account_semesterId));
        nextStarted();
        details.findViewById(R.id.edit_gpaId).performClick();
        assertEquals(CGPA_Activity.class.getName(), nextStarted().getComponent().getClassName());
        details.findViewById(R.id.user_logout_cardId).performClick();
        assertEquals("", text(details, R.id.account_nameId));
        assertEquals("", text(details, R.id.account_departmentId));
        assertFalse(prefs("user_info").contains("first_name"));
        details.findViewById(R.id.edit_profileId).performClick();
        assertEquals(EditProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
        home = start(MainActivity.class);
        assertEquals("Your name", text(home, R.id.home_user_nameId));
    }

    @Test
    public void emptyFirstNameShowsErrorAndSavesNothing() {
        FirebaseStandIn.load("{}");
        EditProfileActivity edit = start(EditProfileActivity.class);
        type(edit, R.id.edt_last_nameId, "Uddin");
        type(edit, R.id.edt_polytechnicId, "Dhaka Polytechnic");
        edit.findViewById(R.id.btn_registration).performClick();
        assertEquals("Enter first name", ((TextInputLayout) edit.findViewById(R.id.f_name_wrapperId)).getError().toString());
        assertFalse(prefs("user_info").contains("last_name"));
        assertNull(nextStarted());
    }

    private static CGPA_Activity cgpaWith(String... gpas) {
        CGPA_Activity c = start(CGPA_Activity.class);
        int[] ids = {R.id.cgpa_gpa1, R.id.cgpa_gpa2, R.id.cgpa_gpa3, R.id.cgpa_gpa4,
                R.id.cgpa_gpa5, R.id.cgpa_gpa6, R.id.cgpa_gpa7, R.id.cgpa_gpa8};
        for (int i = 0; i < 8; i++) type(c, ids[i], gpas[i]);
        c.findViewById(R.id.cgpa_calculate_btn).performClick();
        return c;
    }

    @Test
    public void weightedCgpaIsSavedAndShownOnDetails() {
        FirebaseStandIn.load("{}");
        CGPA_Activity c = cgpaWith("4", "3", "2", "3.5", "3", "3.25", "3.75", "4");
        assertEquals("3.41", text(c, R.id.cgpa_resultId));
        UserDetailsActivity details = start(UserDetailsActivity.class);
        assertEquals("3.41", text(details, R.id.cgpa));
        assertEquals("4", text(details, R.id.gpa1));
        assertEquals("3.75", text(details, R.id.gpa7));
        assertEquals("3.25", text(start(CGPA_Activity.class), R.id.cgpa_gpa6));
    }

    @Test
    public void emptyOrOutOfRangeGpaIsRefusedAndNothingSaved() {
        FirebaseStandIn.load("{}");
        cgpaWith("4", "3", "", "3.5", "3", "3.25", "3.75", "4");
        assertEquals("Enter 3rd semester GPA", ShadowToast.getTextOfLatestToast());
        CGPA_Activity c = cgpaWith("4", "3", "2", "3.5", "3", "4.5", "3.75", "4");
        assertEquals("6th semester GPA must be between 0 and 4", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(c, R.id.cgpa_resultId));
        assertFalse(prefs("cgpaData").contains("cgpa"));
    }

    @Test
    public void departmentAndSemesterOpenSheetWithBooksForEachCurriculum() {
        FirebaseStandIn.load("{\"database\":{\"Admin\":{\"Book_List\":{"
                + "\"16\":{\"" + CT + "\":{\"3rd Semester\":{\"a\":{\"name\":\"Java\"},\"b\":{\"name\":\"Web\"}}}},"
                + "\"22\":{\"COMPUTER SCIENCE & TECHNOLOGY (666)\":{\"3rd Semester\":{\"a\":{\"name\":\"Python\"}}}}}}}}");
        BookListActivity a = start(BookListActivity.class);
        checkSheet(a, 9, CT, "Java", "Web");
        a.findViewById(R.id.probidhan2022).performClick();
        idle();
        checkSheet(a, 8, "COMPUTER SCIENCE & TECHNOLOGY (666)", "Python");
    }

    private static void checkSheet(BookListActivity a, int dept, String name, String... books) {
        select(a, R.id.technology16_spinnerId, dept);
        assertEquals(name, text(a, R.id.departmentSpiTitleId));
        RecyclerView semesters = a.findViewById(R.id.semester_recyclerd);
        layout(semesters);
        assertEquals(8, semesters.getAdapter().getItemCount());
        semesters.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        Fragment f = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1);
        assertEquals(BookListFragment.class, f.getClass());
        View v = f.getView();
        assertEquals(name + "\n3rd Semester", ((TextView) v.findViewById(R.id.book_list_titleId)).getText().toString());
        RecyclerView list = v.findViewById(R.id.book_list_recyclerId);
        layout(list);
        assertEquals(books.length, list.getAdapter().getItemCount());
        for (int i = 0; i < books.length; i++)
            assertEquals(books[i], ((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.university_nameId)).getText().toString());
        ((BookListFragment) f).dismiss();
        idle();
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }
}
