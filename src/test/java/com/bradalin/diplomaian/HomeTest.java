/*
 * Robolectric tests for the home screen and the screens it opens. Each test loads a database tree
 * with FirebaseStandIn.load, builds MainActivity and drains the main looper so posted callbacks
 * run. It then checks views, or the Intents that clicks start. Started Intents queue on the
 * activity's shadow and next() reads them oldest first, so clicks and checks must stay in matching
 * order. RecyclerView rows exist only after row() measures and lays the list out.
 */
package com.bradalin.diplomaian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.*;
import androidx.viewpager.widget.ViewPager;

import com.bradalin.diplomaian.View.*;
import com.bradalin.diplomaian.View.BookList.BookListActivity;
import com.bradalin.diplomaian.View.Institute.AllInstituteActivity;
import com.bradalin.diplomaian.View.Post.NewsFeeds;
import com.bradalin.diplomaian.View.Routine.DailyRoutineActivity;
import com.bradalin.diplomaian.View.Study.StudyActivity;
import com.bradalin.diplomaian.View.UserProfile.UserDetailsActivity;
import com.google.firebase.FirebaseStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.time.*;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Store listing address that the update and rate cards open and that the invite card shares.
     */
    private static final String PLAY = "https://play.google.com/store/apps/details?id=com.bradalin.diplomaian";
    private static final String PRIVACY = "https://privacy.example/privacy-policy.html";
    /**
     * Wraps db under a database key, so callers pass only the realtime tree; "{}" gives an empty
     * database.
     */
    private static MainActivity home(String db) {
        FirebaseStandIn.load("{'database':" + db + "}");
        return open(MainActivity.class, null);
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs tasks posted during those steps, such as data callbacks, before any assertion.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T t = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return t;
    }

    /**
     * Takes the oldest started Intent not yet read; a null c skips the class check for implicit
     * Intents. If nothing started, i is null and the class check throws.
     */
    private static Intent next(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (c != null) assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Intent click(Activity a, int id, Class<?> c) {
        a.findViewById(id).performClick();
        return next(a, c);
    }

    /**
     * Activity and View share no type that declares findViewById, hence a cast on each side.
     */
    private static String text(Object v, int id) {
        TextView t = v instanceof Activity ? ((Activity) v).findViewById(id) : ((View) v).findViewById(id);
        return t.getText().toString();
    }

    /**
     * View holders exist only after measure and layout in a 1080 by 1080 pixel box; a position
     * outside that box yields null and the call throws.
     */
    private static View row(RecyclerView rv, int i) {
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 1080, 1080);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Walks the tree depth first and wraps each TextView's text in bars, so labels A and B in one
     * container give |A||B| and callers can match a whole label.
     */
    private static String texts(View v) {
        StringBuilder s = new StringBuilder(v instanceof TextView ? "|" + ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    @Test
    public void greetingProfileVersion() {
        // Picks an offset that makes local time hour 14. At 20 UTC, (14 - 20) % 24 is -6; adding
        // 24 and taking mod 24 gives 18, and 18 > 12 maps to GMT-06:00. At 3 UTC it gives
        // GMT+11:00. Offsets stay within -11 to +12.
        int off = ((14 - ZonedDateTime.now(ZoneOffset.UTC).getHour()) % 24 + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", off > 12 ? off - 24 : off)));
        // commit writes synchronously, so the profile is stored before the activity reads it
        // during creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("first_name", "Rahim")
                .putString("last_name", "Uddin").putString("institute", "Dhaka Polytechnic").commit();
        MainActivity a = home("{}");
        // Restores the default zone once the activity has read the clock, so later tests run in
        // the system zone.
        TimeZone.setDefault(null);
        assertEquals("Good Afternoon", text(a, R.id.show_wishId));
        ImageView wish = a.findViewById(R.id.display_wish_imageId);
        // sameAs compares pixels, so the shown image must be exactly the afternoon drawable.
        assertTrue(((BitmapDrawable) wish.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeResource(a.getResources(), R.drawable.afternoon)));
        assertEquals("Rahim Uddin", text(a, R.id.home_user_nameId));
        assertEquals("Dhaka Polytechnic", text(a, R.id.home_user_instId));
        assertEquals("v1.0", text(a, R.id.home_versionTvId));
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity a = home("{}");
        RecyclerView rv = a.findViewById(R.id.services_recyclerId);
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("Study", text(row(rv, 0), R.id.service_titleId));
        // Each entry is adapter position, expected screen and expected url extra. A null entry
        // checks that the extra is absent, since getStringExtra returns null then.
        Object[][] tiles = {{0, StudyActivity.class, null}, {1, WebService.class, "http://www.bteb.gov.bd/site/view/notices"},
                {7, UniversityActivity.class, null}, {11, WebService.class, "https://bou.ac.bd/"}};
        for (Object[] t : tiles) {
            row(rv, (Integer) t[0]).performClick();
            assertEquals(t[2], next(a, (Class<?>) t[1]).getStringExtra("url"));
        }
    }

    @Test
    public void noticesNewestFirstOpenLinks() {
        // Keys n1 and n2 hold Old and New. The pager must show New first, so page p links to n:/(2
        // - p).
        MainActivity a = home("{'Admin':{'Link':{'Important_Link':{'n1':{'title':'Old','link':'n:/1'},'n2':{'title':'New','link':'n:/2'}}}}}");
        assertEquals(View.GONE, a.findViewById(R.id.home_progressId).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.home_internetId).getVisibility());
        // With no saved profile, the name label keeps its default text.
        assertEquals("Your name", text(a, R.id.home_user_nameId));
        ViewPager vp = a.findViewById(R.id.import_notice_vpId);
        assertEquals(2, vp.getAdapter().getCount());
        for (int p = 0; p < 2; p++) {
            assertEquals(p == 0 ? "New" : "Old", text(vp.getChildAt(p), R.id.notice_titleId));
            vp.getChildAt(p).performClick();
            assertEquals("n:/" + (2 - p), next(a, WebService.class).getStringExtra("url"));
        }
        // Child 0 of the dots view holds one dot per page and child 1 is the moving marker. After
        // switching to page 1 and idling a second, the marker's translation must equal the second
        // dot's x within half a pixel.
        ViewGroup dots = a.findViewById(R.id.import_notice_vp_dotsId);
        ViewGroup strip = (ViewGroup) dots.getChildAt(0);
        assertEquals(2, strip.getChildCount());
        vp.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(strip.getChildAt(1).getX(), dots.getChildAt(1).getTranslationX(), 0.5f);
    }

    @Test
    public void offlineShowsNoInternet() {
        // Clearing the active network makes the screen treat itself as offline, so the notice in
        // the tree must not reach the pager, which keeps no adapter.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity a = home("{'Admin':{'Link':{'Important_Link':{'n1':{'title':'Old','link':'n:/1'}}}}}");
        assertEquals(View.VISIBLE, a.findViewById(R.id.home_internetId).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.home_progressId).getVisibility());
        assertNull(((ViewPager) a.findViewById(R.id.import_notice_vpId)).getAdapter());
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity a = home("{}");
        Object[][] cards = {{R.id.institute_card, AllInstituteActivity.class}, {R.id.probidhan_card, ProbidhanActivity.class},
                {R.id.accademic_card, AccademicActivity.class}, {R.id.cgpa_card, CGPA_Activity.class}, {R.id.status_card, NewsFeeds.class},
                {R.id.bookList_card, BookListActivity.class}, {R.id.contact_card, ContactActivity.class}, {R.id.about_card, AboutMe.class},
                {R.id.goto_routineId, DailyRoutineActivity.class}, {R.id.user_profile_info_cardId, UserDetailsActivity.class}};
        // Each click consumes its own started Intent, so the later checks depend on this order.
        for (Object[] c : cards) click(a, (Integer) c[0], (Class<?>) c[1]);
        assertEquals(PRIVACY, click(a, R.id.privacy_card, WebService.class).getStringExtra("url"));
        for (int id : new int[]{R.id.check_update_card, R.id.rate_app_card}) {
            Intent store = click(a, id, null);
            // Action and data are joined so one assertion checks both.
            assertEquals(Intent.ACTION_VIEW + PLAY, store.getAction() + store.getDataString());
        }
        Intent chooser = click(a, R.id.invite_card, null);
        // The invite card starts a chooser whose EXTRA_INTENT is the ACTION_SEND carrying the
        // store address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND, chooser.getAction() + share.getAction());
        assertEquals(PLAY, share.getStringExtra(Intent.EXTRA_TEXT));
        for (int id : new int[]{R.id.bookmark_card, R.id.material_card}) {
            // Clearing toasts first stops the second card from passing on the first card's
            // message.
            ShadowToast.reset();
            a.findViewById(id).performClick();
            assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void academicLinks() {
        MainActivity a = home("{'Admin':{'Link':{'Academic_Link':{'a1':{'title':'Calendar','link':'ac:/1'},'a2':{'title':'Syllabus','link':'ac:/2'}}}}}");
        // The academic screen is built from the Intent the card started, so it gets the card's
        // extras.
        AccademicActivity ac = open(AccademicActivity.class, click(a, R.id.accademic_card, AccademicActivity.class));
        RecyclerView rv = ac.findViewById(R.id.accademic_recyclerId);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Calendar", text(row(rv, 0), R.id.university_nameId));
        assertEquals("Syllabus", text(row(rv, 1), R.id.university_nameId));
        row(rv, 1).performClick();
        assertEquals("ac:/2", next(ac, WebService.class).getStringExtra("url"));
    }

    @Test
    public void probidhanOpensDocumentInPdfLoader() {
        MainActivity a = home("{'Admin':{'Probidhan':{'p1':{'title':'P2016','uri':'p:/2016.pdf'},'p2':{'title':'P2022','uri':'p:/2022.pdf'}}}}");
        ProbidhanActivity pr = open(ProbidhanActivity.class, click(a, R.id.probidhan_card, ProbidhanActivity.class));
        RecyclerView rv = pr.findViewById(R.id.probidhan_recyclerId);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("P2016", text(row(rv, 0), R.id.book_nameId));
        row(rv, 1).performClick();
        // Row 1 must pass its uri to ResultPDFLoader, whose WebView must load that uri unchanged.
        ResultPDFLoader r = open(ResultPDFLoader.class, next(pr, ResultPDFLoader.class));
        assertEquals("p:/2022.pdf", shadowOf((WebView) r.findViewById(R.id.web_service_webViewId)).getLastLoadedUrl());
    }

    @Test
    public void webServiceLoadsUrl() {
        WebService w = open(WebService.class, click(home("{}"), R.id.privacy_card, WebService.class));
        assertEquals(PRIVACY, shadowOf((WebView) w.findViewById(R.id.web_service_webViewId)).getLastLoadedUrl());
    }

    @Test
    public void contactMailsAdmin() {
        ContactActivity c = open(ContactActivity.class, click(home("{}"), R.id.contact_card, ContactActivity.class));
        Intent mail = click(c, R.id.contact_mailBtn, null);
        assertEquals(Intent.ACTION_SENDTO + "mailto:admin@mail.example", mail.getAction() + mail.getDataString());
        c.findViewById(R.id.contact_back).performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void aboutShowsAppInfo() {
        AboutMe ab = open(AboutMe.class, click(home("{}"), R.id.about_card, AboutMe.class));
        String shown = texts(ab.getWindow().getDecorView());
        // The collected text is the failure message, so a failure shows what the screen actually
        // holds.
        assertTrue(shown, shown.contains("|" + ab.getString(R.string.app_name) + "|") && shown.contains("|v1.0|") && shown.contains("diploma-engineering students"));
        ab.findViewById(R.id.about_back).performClick();
        assertTrue(ab.isFinishing());
    }
}
