/*
 * Tests the reading path against the content server under Robolectric. Before each test the main
 * screen is started and the test waits until content has synced. The tests then walk from
 * categories to blogs, pages and a detail screen, check that like taps change the shown count by
 * one and survive reopening, and check the share intent. Screens are reached through AppDriver,
 * whose started list records every intent, and list rows are found by their text after waiting for
 * layout.
 */
package com.ralsabex.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsabex.kycmobile.Activity.KycMainActivity;
import com.ralsabex.kycmobile.Adclass.AppPrefs;
import com.ralsabex.kycmobile.Json.KycAllDetailActivity;
import com.ralsabex.kycmobile.Json.KycMainBlogActivity;
import com.ralsabex.kycmobile.Json.KycMainPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Function;

/** A tall screen, so that every list row is laid out at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReaderTest {
    private ContentServer server;
    private AppDriver app;

    @Before
    public void syncFromTheServer() throws Exception {
        // Each test gets a fresh server, which also points the JVM's HTTP proxy at itself, so the
        // app's content and image requests reach it.
        server = new ContentServer(null);
        app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), KycMainActivity.class));
        AppPrefs prefs = new AppPrefs(app.current());
        // Waits both for the lastBId preference to read "false" and for two category rows, with a
        // 10-second quiet window, so every test starts with the synced data already shown.
        assertTrue(app.await(() -> prefs.getlastBId().equals("false") && rows(R.id.categoryView) == 2, 10000));
    }

    @After
    public void stopServer() {
        // Closing also tears down Glide, so image loads still running don't spill into the next
        // test.
        server.close();
    }

    private int rows(int listId) {
        return ((RecyclerView) app.current().findViewById(listId)).getAdapter().getItemCount();
    }

    /** The list row whose text view shows that text, once the list has laid it out. */
    private View row(int listId, int textId, String text) {
        // A one-element array lets the lambda record the match, since captured locals must be
        // effectively final. If several children show the text, the last one wins.
        View[] found = new View[1];
        app.await(() -> {
            RecyclerView list = app.current().findViewById(listId);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) found[0] = row;
            }
            return found[0] != null;
        }, 2000);
        // Reached once the await gives up, which happens after two seconds in which nothing new
        // happens in the app.
        if (found[0] == null) throw new AssertionError("no row " + text);
        return found[0];
    }

    private Activity tap(View view) {
        view.performClick();
        app.settle();
        return app.current();
    }

    private boolean imageLoaded(View parent, int imageId) {
        // True once the image view holds any drawable, and false after three quiet seconds.
        return app.await(() -> ((ImageView) parent.findViewById(imageId)).getDrawable() != null, 3000);
    }

    @Test
    public void categoriesLeadToBlogsPagesAndADetail() {
        assertTrue(imageLoaded(row(R.id.categoryView, R.id.textCat, "KYC Basics"), R.id.imageView));
        // The row is looked up again after the image wait, and the tap goes to its catlist child
        // rather than to the row itself.
        Activity blogs = tap(row(R.id.categoryView, R.id.textCat, "KYC Basics").findViewById(R.id.catlist));
        assertSame(KycMainBlogActivity.class, blogs.getClass());
        assertEquals("KYC Basics", ((TextView) blogs.findViewById(R.id.blog_title_header)).getText().toString());
        assertEquals(2, rows(R.id.blogView));
        assertTrue(imageLoaded(row(R.id.blogView, R.id.textBlog, "Minimum and full KYC"), R.id.imageView));

        Activity pages = tap(row(R.id.blogView, R.id.textBlog, "Getting started with KYC").findViewById(R.id.bloglist));
        assertSame(KycMainPageActivity.class, pages.getClass());
        assertEquals("KYC confirms who you are before a wallet is fully opened.",
                ((TextView) pages.findViewById(R.id.description)).getText().toString());
        assertTrue(imageLoaded(pages.getWindow().getDecorView(), R.id.blogimageView));
        assertEquals(2, rows(R.id.pageView));

        Activity detail = tap(row(R.id.pageView, R.id.textPage, "How long it takes").findViewById(R.id.pagelist));
        assertSame(KycAllDetailActivity.class, detail.getClass());
        assertEquals("How long it takes", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("Usually two working days once the papers are in.",
                ((TextView) detail.findViewById(R.id.description)).getText().toString());
        assertTrue(imageLoaded(detail.getWindow().getDecorView(), R.id.imageView));
    }

    private int likes(View holder) {
        String text = ((TextView) holder.findViewById(R.id.likes)).getText().toString();
        // Parses the count from text such as "12 Likes" to 12; any other format makes parseInt
        // throw.
        return Integer.parseInt(text.replace(" Likes", ""));
    }

    private void tapHeart(View holder, int expected) {
        // The count is read right after the click, without settling, so the screen must update it
        // synchronously.
        holder.findViewById(R.id.mylikes).performClick();
        assertEquals(expected, likes(holder));
    }

    /** Each tap shows and stores one more or one less, however the item was loaded. */
    private void checkHeart(Intent screen, Function<Activity, View> holder) {
        // Trace with before = 5: tap to 6, tap back to 5, reopen and still 5, tap to 6, reopen and
        // still 6 with the filled heart, tap to 5, reopen and 5. Each reopen goes through
        // app.start, so the value must come from storage, not from the old view.
        View shown = holder.apply(app.start(screen));
        int before = likes(shown);
        tapHeart(shown, before + 1);
        tapHeart(shown, before);
        shown = holder.apply(app.start(screen));
        assertEquals(before, likes(shown));
        tapHeart(shown, before + 1);
        shown = holder.apply(app.start(screen));
        assertEquals(before + 1, likes(shown));
        assertEquals(R.drawable.ic_favorite, shadowOf(shown.findViewById(R.id.mylikes).getBackground()).getCreatedFromResId());
        tapHeart(shown, before);
        assertEquals(before, likes(holder.apply(app.start(screen))));
    }

    @Test
    public void likesOnRowsAndScreensAreKept() {
        // CId 10, BId 20 and PId 30 must be ids present in the synced data, or the screens have
        // nothing to show.
        Intent blogs = new Intent(app.current(), KycMainBlogActivity.class).putExtra("CId", 10);
        checkHeart(blogs, a -> row(R.id.blogView, R.id.textBlog, "Getting started with KYC"));
        Intent blog = new Intent(app.current(), KycMainPageActivity.class).putExtra("BId", 20);
        // The blog screen is checked twice: first its own header heart, then a page row's heart.
        checkHeart(blog, a -> a.getWindow().getDecorView());
        checkHeart(blog, a -> row(R.id.pageView, R.id.textPage, "Why KYC"));
        checkHeart(new Intent(app.current(), KycAllDetailActivity.class).putExtra("PId", 30), a -> a.getWindow().getDecorView());
    }

    @Test
    public void shareSendsTheImageWithTheAppsText() {
        Intent blog = new Intent(app.current(), KycMainPageActivity.class).putExtra("BId", 20);
        for (Intent screen : new Intent[]{blog, new Intent(app.current(), KycAllDetailActivity.class).putExtra("PId", 30)}) {
            app.start(screen).findViewById(R.id.share).performClick();
            app.settle();
            // The chooser names no component, so AppDriver records it in started without opening
            // it; the last entry is the one this tap produced.
            Intent chooser = app.started.get(app.started.size() - 1);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("KYC Mobile Created By :"));
            assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }
}
