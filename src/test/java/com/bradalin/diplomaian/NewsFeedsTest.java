/*
 * Robolectric tests for the news feed screen: listing statuses, and posting a new one with a
 * picked image. Each test loads news records under Admin/News_Feed/News, builds NewsFeeds and
 * idles the main looper so callbacks run. pick() answers the screen's image request with a file
 * uri, and post() enters text and taps post. news() then reads back what the database holds, so
 * tests check both the screen and the stored data.
 */
package com.bradalin.diplomaian;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.View.Post.NewsFeeds;
import com.google.firebase.FirebaseStandIn;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedsTest {
    /**
     * One earlier status with no image, used as the existing record.
     */
    private static final String OLD = "{\"status\":\"Old news\",\"date\":\"01 Jan 2024\",\"time\":\"10:00 AM\",\"status_img\":\"\"}";

    /**
     * news is the comma-joined members of the News map; an empty string leaves the map empty.
     */
    private NewsFeeds open(String news) {
        FirebaseStandIn.load("{\"database\":{\"Admin\":{\"News_Feed\":{\"News\":{" + news + "}}}}}");
        NewsFeeds a = Robolectric.buildActivity(NewsFeeds.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.news_recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Checks that the pick button asks for any image type through GET_CONTENT for a result, then
     * delivers RESULT_OK with uri as the data.
     */
    private static void pick(Activity a, Uri uri) {
        a.findViewById(R.id.news_pick_btnId).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Idling after the tap lets the upload and database write callbacks finish before the checks.
     */
    private static void post(Activity a, String status) {
        ((EditText) a.findViewById(R.id.news_status_edtId)).setText(status);
        a.findViewById(R.id.news_post_btnId).performClick();
        idle();
    }

    /**
     * Collects the children of the News node in key order. The listener fires when the main looper
     * idles, so the list is filled before it is returned.
     */
    private static List<DataSnapshot> news() {
        List<DataSnapshot> out = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child("Admin/News_Feed/News").addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) {
                for (DataSnapshot c : s.getChildren()) out.add(c);
            }
            public void onCancelled(DatabaseError e) {
            }
        });
        idle();
        return out;
    }

    @Test
    public void listsStatusesNewestFirst() {
        // Key -A2 sorts after -A1, and the screen must list it first, newest on top.
        NewsFeeds a = open("\"-A1\":" + OLD + ",\"-A2\":{\"status\":\"Exam results out\",\"date\":\"05 Feb 2024\",\"time\":\"09:30 PM\",\"status_img\":\"file:///none.jpg\"}");
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.news_recyclerId)).getAdapter().getItemCount());
        assertEquals("Exam results out", text(row(a, 0), R.id.status_textId));
        // Date and time share one label, separated by whitespace.
        assertTrue(text(row(a, 0), R.id.status_dateTimeId).matches("05 Feb 2024\\s+09:30 PM"));
        assertEquals("Old news", text(row(a, 1), R.id.status_textId));
    }

    @Test
    public void postsStatusWithPickedImage() throws Exception {
        NewsFeeds a = open("\"-A1\":" + OLD);
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7};
        File img = new File(a.getCacheDir(), "pic.png");
        Files.write(img.toPath(), bytes);
        pick(a, Uri.fromFile(img));
        post(a, "New notice");
        assertEquals("Status Upload successfully", ShadowToast.getTextOfLatestToast());
        // The upload lands under Status_Images with .jpg appended to the picked name, and it must
        // match the seven bytes written.
        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase_storage/Status_Images/pic.png.jpg");
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
        List<DataSnapshot> news = news();
        assertEquals(2, news.size());
        // The new record sorts after -A1, holds the stored copy's file uri as status_img and gets
        // a status_id.
        DataSnapshot added = news.get(1);
        assertEquals("New notice", added.child("status").getValue());
        assertEquals(Uri.fromFile(copy).toString(), added.child("status_img").getValue());
        assertNotNull(added.child("status_id").getValue());
        // The list refreshes after posting, with the new status on top.
        assertEquals("New notice", text(row(a, 0), R.id.status_textId));
        assertEquals("Old news", text(row(a, 1), R.id.status_textId));
    }

    @Test
    public void refusesEmptyTextMissingOrUnreadableImage() throws Exception {
        NewsFeeds a = open("");
        post(a, "Text only");
        assertEquals("Pick an image", ShadowToast.getTextOfLatestToast());
        File img = new File(a.getCacheDir(), "pic.png");
        Files.write(img.toPath(), new byte[]{9});
        pick(a, Uri.fromFile(img));
        post(a, "  ");
        assertEquals("Write a status", ShadowToast.getTextOfLatestToast());
        assertTrue(news().isEmpty());
        assertFalse(new File(a.getFilesDir(), "firebase_storage").exists());
        // A uri to a file that does not exist must surface the FileNotFoundException in a toast
        // and still write nothing.
        pick(a, Uri.fromFile(new File(a.getCacheDir(), "gone.png")));
        post(a, "Lost picture");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        assertTrue(news().isEmpty());
    }
}
