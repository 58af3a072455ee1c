package com.bradalin.diplomaian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.View.*;
import com.bradalin.diplomaian.View.Study.*;
import com.google.firebase.FirebaseStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> ActivityController<T> early(Class<T> c, String db) {
        FirebaseStandIn.load("{\"database\":" + db + "}");
        return Robolectric.buildActivity(c).create().start().postCreate(null).resume();
    }

    static <T extends Activity> T open(Class<T> c) {
        return early(c, "{}").visible().get();
    }

    static RecyclerView rows(RecyclerView rv) {
        int x = View.MeasureSpec.EXACTLY;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, x), View.MeasureSpec.makeMeasureSpec(4000, x));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    static void tap(RecyclerView rv, int pos) {
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static void assertOpens(Class<?> c, String key, String value) {
        Intent i = next();
        assertEquals(c.getName(), i.getComponent().getClassName());
        assertEquals(value, i.getStringExtra(key));
    }

    static void web(String url) {
        assertOpens(WebService.class, "url", url);
    }

    static void assertView(String action, String uri) {
        Intent i = next();
        assertEquals(action, i.getAction());
        assertEquals(uri, i.getData().toString());
    }

    static boolean offlineShown(Activity a) {
        idle();
        return shows(a.getWindow().getDecorView(), "You are offline! Check Internet Connection...");
    }

    static boolean shows(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
            if (shows(((ViewGroup) v).getChildAt(k), s)) return true;
        return false;
    }

    @Test
    public void studyHubOpensEachScreen() {
        StudyActivity a = open(StudyActivity.class);
        int[] cards = {R.id.social_link_card, R.id.important_link_card, R.id.agencies_card, R.id.books_card, R.id.ask_card, R.id.magazine_card, R.id.study_back};
        Class<?>[] to = {SocialLinkActivity.class, ImportantLink.class, Consultancy.class, BooksActivity.class, ContactActivity.class, MagazineActivity.class, MainActivity.class};
        for (int k = 0; k < cards.length; k++) {
            a.findViewById(cards[k]).performClick();
            assertEquals(to[k].getName(), next().getComponent().getClassName());
        }
        a.findViewById(R.id.online_school_card).performClick();
        Intent yt = next();
        assertEquals(Intent.ACTION_VIEW, yt.getAction());
        assertTrue(yt.getData().toString().startsWith("https://www.youtube.com/"));
        a.findViewById(R.id.quiz_card).performClick();
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void socialLinksListAndOpenAfterDialog() {
        assertNull(open(SocialLinkActivity.class).getSupportFragmentManager().findFragmentByTag("progress dialog"));
        ActivityController<SocialLinkActivity> c = early(SocialLinkActivity.class, "{\"Admin\":{\"Social Link\":{"
                + "\"a\":{\"title\":\"Facebook\",\"link\":\"https://fb.com/x\",\"logo\":\"https://l/1.png\"},"
                + "\"b\":{\"title\":\"YouTube\",\"link\":\"https://yt.com/y\",\"logo\":\"https://l/2.png\"}}}}");
        SocialLinkActivity a = c.get();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("progress dialog");
        assertTrue(d.getDialog().isShowing());
        c.visible();
        RecyclerView rv = rows(a.findViewById(R.id.social_recycler_id));
        idle();
        assertEquals("Facebook", text(rv, 0, R.id.social_titleId));
        assertEquals("YouTube", text(rv, 1, R.id.social_titleId));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("progress dialog"));
        tap(rv, 1);
        assertView(Intent.ACTION_VIEW, "https://yt.com/y");
        c.pause().stop().destroy();
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void importantLinksListNineRows() {
        ImportantLink a = open(ImportantLink.class);
        RecyclerView rv = rows(a.findViewById(R.id.important_recyclerId));
        assertEquals(9, rv.getAdapter().getItemCount());
        assertEquals("Bangladesh Technical Education Board", text(rv, 0, R.id.training_titleId));
        tap(rv, 8);
        web("http://www.wzpdcl.org.bd");
    }

    @Test
    public void consultancyOpensLinkAndDials() {
        open(Consultancy.class).findViewById(R.id.universal_btn).performClick();
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        ActivityController<Consultancy> c = early(Consultancy.class, "{\"Admin\":{\"Sponsor Link\":{\"universal\":{\"social_link\":\"https://ag.example\"}}}}");
        Consultancy a = c.get();
        a.findViewById(R.id.universal_btn).performClick();
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        c.visible();
        a.findViewById(R.id.universal_btn).performClick();
        assertView(Intent.ACTION_VIEW, "https://ag.example");
        a.findViewById(R.id.universal_callBtn).performClick();
        String phone = ((TextView) a.findViewById(R.id.universal_phone)).getText().toString();
        assertView(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null).toString());
    }

    @Test
    public void booksListAndOpenPdf() {
        ActivityController<BooksActivity> c = early(BooksActivity.class, "{\"Admin\":{\"Books\":{\"TECHNICAL (IX-X)\":{"
                + "\"1\":{\"title\":\"Physics\",\"uri\":\"https://b/phy.pdf\"},\"2\":{\"title\":\"Math\",\"uri\":\"https://b/math.pdf\"}}}}}");
        BooksActivity a = c.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.books_shimmer_viewer).getVisibility());
        RecyclerView.Adapter<?> first = ((RecyclerView) a.findViewById(R.id.books_recyclerId)).getAdapter();
        c.visible();
        RecyclerView rv = rows(a.findViewById(R.id.books_recyclerId));
        assertEquals(0, first.getItemCount());
        assertEquals("Physics", text(rv, 0, R.id.book_nameId));
        assertEquals("Math", text(rv, 1, R.id.book_nameId));
        assertEquals(View.GONE, a.findViewById(R.id.books_shimmer_viewer).getVisibility());
        tap(rv, 1);
        assertOpens(ResultPDFLoader.class, "result", "https://b/math.pdf");
        c.pause().stop().destroy();
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void socialLinksAndBooksOfflineShowSnackbar() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SocialLinkActivity s = open(SocialLinkActivity.class);
        assertNull(((RecyclerView) s.findViewById(R.id.social_recycler_id)).getAdapter());
        assertTrue(offlineShown(s));
        assertNull(s.getSupportFragmentManager().findFragmentByTag("progress dialog"));
        assertTrue(offlineShown(open(BooksActivity.class)));
    }

    @Test
    public void magazineShowsAndWrites() {
        open(MagazineActivity.class);
        MagazineActivity a = early(MagazineActivity.class, "{\"Admin\":{\"Magazine Link\":{\"It Info\":"
                + "{\"magazine_link\":\"https://mag.example\",\"written_link\":\"ed@mag.example\"}}}}").visible().get();
        a.findViewById(R.id.show_magazine).performClick();
        assertView(Intent.ACTION_VIEW, "https://mag.example");
        a.findViewById(R.id.write_magazine).performClick();
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());
        String gm = "com.google.android.gm";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("message/rfc822").setPackage(gm),
                ShadowResolveInfo.newResolveInfo("Gmail", gm, "Compose"));
        a.findViewById(R.id.write_magazine).performClick();
        Intent mail = next();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("ed@mag.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void jobAndTrainingRowsOpenWebService() {
        JobActivity j = open(JobActivity.class);
        RecyclerView rv = rows(j.findViewById(R.id.job_recylcerId));
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("Skill", text(rv, 1, R.id.university_nameId));
        tap(rv, 4);
        web("https://www.careerjet.com.bd");
        TrainingActivity t = open(TrainingActivity.class);
        rv = rows(t.findViewById(R.id.training_recyclerId));
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals("DUSRA Soft", text(rv, 7, R.id.training_titleId));
        tap(rv, 0);
        web("http://www.brtc.gov.bd");
    }

    @Test
    public void universityCardsAndPrivateSheet() {
        UniversityActivity a = open(UniversityActivity.class);
        for (String n : "duet sust just jkkniu btec bou iu rmstu ku ru".split(" ")) {
            a.findViewById(a.getResources().getIdentifier(n + "_card", "id", a.getPackageName())).performClick();
            Intent i = next();
            assertEquals(WebService.class.getName(), i.getComponent().getClassName());
            assertTrue(i.getStringExtra("url").matches("https?://(www\\.)?" + n + "\\..*"));
        }
        a.findViewById(R.id.private_card).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet.getDialog().isShowing());
        RecyclerView rv = rows(sheet.requireView().findViewById(R.id.university_recyclerId));
        assertEquals("Daffodil International University", text(rv, 0, R.id.university_nameId));
        tap(rv, 1);
        web("https://diu.ac");
    }
}
