/*
 * Robolectric tests for the institute screens: the hub, the per-type division lists and the
 * details page. Each test loads Firestore-shaped JSON through FirebaseStandIn.load, in which a
 * collection maps documents to fields or to nested collections. It then builds the activity and
 * idles the main looper so query callbacks run. The tests follow the path the screens share: a hub
 * card sends a type extra to the list, and a list row sends poly and type to the details page. The
 * details page picks its collection from that type.
 */
package com.bradalin.diplomaian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.View.Institute.AllInstituteActivity;
import com.bradalin.diplomaian.View.Institute.PolytechnicDetailsActivity;
import com.bradalin.diplomaian.View.Institute.PublicPolytechnicActivity;
import com.bradalin.diplomaian.View.ResultPDFLoader;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.FirebaseStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InstituteTest {
    /**
     * Two institutes each under the Dhaka and Sylhet divisions of gov_poly; no other division has
     * data, so those lists must stay empty.
     */
    private static final String DIVISIONS = "{\"firestore\":{\"InstituteName\":{\"gov_poly\":{"
            + "\"Dhaka Devision\":{\"d1\":{\"institute\":\"Dhaka Poly\",\"image\":\"\"},\"d2\":{\"institute\":\"Tangail Poly\",\"image\":\"\"}},"
            + "\"Sylhet Devision\":{\"s1\":{\"institute\":\"Sylhet Poly\",\"image\":\"\"},\"s2\":{\"institute\":\"Moulvibazar Poly\",\"image\":\"\"}}}}}}";
    /**
     * %s is the top collection, filled in by details(). It holds one InstituteInfo record and two
     * DeptInfo records for Dhaka Poly.
     */
    private static final String DETAILS = "{\"firestore\":{\"%s\":{\"Dhaka Poly\":{"
            + "\"InstituteInfo\":{\"i\":{\"image\":\"\",\"principal\":\"Rahim\",\"poly\":\"Dhaka Poly\",\"fax\":\"02-11\","
            + "\"mobile\":\"01711\",\"email\":\"dp@mail.example\",\"web\":\"dp.example\",\"location\":\"Tejgaon\"}},"
            + "\"DeptInfo\":{\"a\":{\"department\":\"Civil\",\"seat\":\"120\"},\"b\":{\"department\":\"Power\",\"seat\":\"96\"}}}}}}";

    /**
     * Runs every task queued on the main looper, such as callbacks the screen posted after
     * starting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rows get view holders only once the list is measured and laid out; a 1080 by 1920 box fits
     * both rows used here.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the click starts nothing.
     */
    private static Intent clicked(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Loads DETAILS under the given collection, then starts the details page with the same extras
     * a list row sends.
     */
    private static PolytechnicDetailsActivity details(String collection, String type) {
        FirebaseStandIn.load(String.format(DETAILS, collection));
        Intent i = new Intent().putExtra("poly", "Dhaka Poly").putExtra("type", type);
        PolytechnicDetailsActivity a = Robolectric.buildActivity(PolytechnicDetailsActivity.class, i).setup().get();
        idle();
        return a;
    }

    @Test
    public void hubOpensEachTypeAndPrivateLink() {
        FirebaseStandIn.load("{}");
        AllInstituteActivity hub = Robolectric.buildActivity(AllInstituteActivity.class).setup().get();
        // cards and types pair by index: the k-th card must open the list screen with types[k].
        int[] cards = {R.id.public_poly_card, R.id.public_technical_card, R.id.marine_card, R.id.textile_card};
        String[] types = {"poly", "technical", "marine", "textile"};
        for (int k = 0; k < cards.length; k++) {
            Intent next = clicked(hub, cards[k]);
            assertEquals(PublicPolytechnicActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[k], next.getStringExtra("type"));
        }
        Intent pdf = clicked(hub, R.id.private_poly_card);
        assertEquals(ResultPDFLoader.class.getName(), pdf.getComponent().getClassName());
        // The private card skips the list screen and hands ResultPDFLoader a document link in its
        // result extra.
        assertTrue(pdf.getStringExtra("result").startsWith("https://drive.google.com/"));
        hub.findViewById(R.id.all_institute_back).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void divisionListsFillAndRowOpensDetails() {
        FirebaseStandIn.load(DIVISIONS);
        Intent start = new Intent().putExtra("type", "poly");
        PublicPolytechnicActivity a = Robolectric.buildActivity(PublicPolytechnicActivity.class, start).setup().get();
        idle();
        // The latest alert dialog is the loading dialog; once the data has arrived it must be
        // dismissed.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Check Data...", shadowOf(progress).getTitle().toString());
        assertFalse(progress.isShowing());
        RecyclerView dhaka = laidOut(a.findViewById(R.id.dhaka_recyclerId));
        RecyclerView sylhet = laidOut(a.findViewById(R.id.sylhet_recyclerId));
        assertEquals(2, dhaka.getAdapter().getItemCount());
        assertEquals("Dhaka Poly", text(dhaka, 0, R.id.poly_nameId));
        assertEquals("Tangail Poly", text(dhaka, 1, R.id.poly_nameId));
        assertEquals("Sylhet Poly", text(sylhet, 0, R.id.poly_nameId));
        assertEquals("Moulvibazar Poly", text(sylhet, 1, R.id.poly_nameId));
        // Khulna has no data, yet its list still gets an adapter with zero items.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.khulna_recyclerId)).getAdapter().getItemCount());
        // Tapping a row forwards both the institute name and the type the list was opened with.
        dhaka.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PolytechnicDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dhaka Poly", next.getStringExtra("poly"));
        assertEquals("poly", next.getStringExtra("type"));
        a.findViewById(R.id.public_institute_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailsShowInfoAndSeats() {
        PolytechnicDetailsActivity a = details("InstituteDetails", "poly");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Each field shows its stored value after a label; the collapsing toolbar takes the
        // institute name.
        assertEquals("Principal: Rahim", ((TextView) a.findViewById(R.id.institute_principalId)).getText().toString());
        assertEquals("Mobile: 01711", ((TextView) a.findViewById(R.id.institute_phoneId)).getText().toString());
        assertEquals("Fax: 02-11", ((TextView) a.findViewById(R.id.institute_faxId)).getText().toString());
        assertEquals("Email: dp@mail.example", ((TextView) a.findViewById(R.id.institute_emailId)).getText().toString());
        assertEquals("Website: dp.example", ((TextView) a.findViewById(R.id.institute_webId)).getText().toString());
        assertEquals("Location: Tejgaon", ((TextView) a.findViewById(R.id.institute_locationId)).getText().toString());
        assertEquals("Dhaka Poly", ((CollapsingToolbarLayout) a.findViewById(R.id.institute_collapsToolLayoutId)).getTitle().toString());
        // Seat rows follow document order, a then b, each showing department and seat count.
        RecyclerView seats = laidOut(a.findViewById(R.id.institute_seat_recyclerId));
        assertEquals(2, seats.getAdapter().getItemCount());
        assertEquals("Civil", text(seats, 0, R.id.department_nameId));
        assertEquals("120", text(seats, 0, R.id.department_seatId));
        assertEquals("Power", text(seats, 1, R.id.department_nameId));
        assertEquals("96", text(seats, 1, R.id.department_seatId));
    }

    @Test
    public void detailsWithoutRecordOrNameKeepTheDialog() {
        // Two failing inputs: an empty InstituteInfo collection, and a record that lacks the poly
        // field. In both cases the page must keep its dialog open and leave the principal field
        // blank.
        for (String info : new String[]{"", "\"i\":{\"principal\":\"Rahim\"}"}) {
            FirebaseStandIn.load("{\"firestore\":{\"InstituteDetails\":{\"Dhaka Poly\":{\"InstituteInfo\":{" + info + "}}}}}");
            Intent i = new Intent().putExtra("poly", "Dhaka Poly").putExtra("type", "poly");
            PolytechnicDetailsActivity a = Robolectric.buildActivity(PolytechnicDetailsActivity.class, i).setup().get();
            idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("", ((TextView) a.findViewById(R.id.institute_principalId)).getText().toString());
        }
    }

    @Test
    public void detailIconsStartTheirIntents() {
        PolytechnicDetailsActivity a = details("InstituteDetails", "poly");
        // Phone and mail icons turn the stored mobile and email into tel: and mailto: Intents.
        Intent dial = clicked(a, R.id.phone_icon);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01711", dial.getDataString());
        Intent mail = clicked(a, R.id.mail_icon);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:dp@mail.example", mail.getDataString());
        Intent web = clicked(a, R.id.web_icon);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://dp.example", web.getDataString());
        Intent nav = clicked(a, R.id.location_icon);
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        assertEquals("google.navigation:q=Tejgaon", nav.getDataString());
        // The admin mail goes through a chooser wrapping a SENDTO whose subject names the
        // institute.
        Intent chooser = clicked(a, R.id.admin_mail_icon);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent admin = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, admin.getAction());
        assertEquals("Dhaka Poly institute info", admin.getStringExtra(Intent.EXTRA_SUBJECT));
        // Advancing the clock five seconds must start nothing more, so no delayed task opens
        // another screen after the icon clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void eachTypeReadsItsOwnDetailsCollection() {
        // Each non-poly type must read its own details collection; loading the same record under
        // that name must fill the page as it does for poly.
        String[][] pairs = {{"technicalDetails", "technical"}, {"marineDetails", "marine"}, {"textileDetails", "textile"}};
        for (String[] p : pairs) {
            PolytechnicDetailsActivity a = details(p[0], p[1]);
            assertEquals("Principal: Rahim", ((TextView) a.findViewById(R.id.institute_principalId)).getText().toString());
            assertEquals(2, ((RecyclerView) a.findViewById(R.id.institute_seat_recyclerId)).getAdapter().getItemCount());
        }
    }
}
