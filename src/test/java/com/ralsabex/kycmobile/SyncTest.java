/*
 * Checks the content sync run by KycMainActivity against a local ContentServer that serves a
 * temporary copy of a JSON file. It covers the row counts stored for categories, blogs and pages,
 * and the last ids kept in AppPrefs for the next sync. It also covers a second sync after new rows
 * are spliced into the file, a table rebuild on upgrade, and the offline toast. Each test copies
 * the seed file afresh in @Before and deletes the copy in @After, so one test's edits to the file
 * never reach another. launchMain treats lastBId reading "false" as the sign that a sync has
 * finished.
 */
package com.ralsabex.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralsabex.kycmobile.Activity.KycMainActivity;
import com.ralsabex.kycmobile.Adclass.AppPrefs;
import com.ralsabex.kycmobile.Json.DBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private File data;
    private ContentServer server;
    /**
     * Built on the application context to read the preferences and database the app writes.
     */
    private final AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
    private final DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() throws Exception {
        data = File.createTempFile("content", ".json");
        // REPLACE_EXISTING is required because createTempFile has already created the file, and a
        // plain copy onto it would throw.
        Files.copy(Paths.get("stubs/content-server/data.json"), data.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        server = new ContentServer(data);
    }

    @After
    public void stopServer() {
        server.close();
        data.delete();
    }

    private void launchMain(boolean online) {
        AppDriver app = new AppDriver();
        app.setOnline(online);
        app.start(new Intent(RuntimeEnvironment.getApplication(), KycMainActivity.class));
        // Only online launches wait, and the assertion fails if await gives false, for example
        // when lastBId never turns "false" within the 10000 limit.
        if (online) assertTrue("sync finished", app.await(() -> prefs.getlastBId().equals("false"), 10000));
    }

    /** The stored row counts and the last ids saved for the next sync. */
    private void assertStored(int categories, int blogs, int pages, String lastACId, String lastCBId, String lastPBId) {
        assertEquals(categories, db.getCatCount());
        assertEquals(blogs, db.getBlogCount());
        assertEquals(pages, db.getPageCount());
        assertEquals(lastACId, prefs.getlastACId());
        assertEquals(lastCBId, prefs.getlastCBId());
        assertEquals(lastPBId, prefs.getlastPBId());
    }

    @Test
    public void syncStoresTheRowsAndTheNextSyncSendsTheLastIds() throws Exception {
        launchMain(true);
        // The test expects 2 categories, 3 blogs and 4 pages from the seed file, with the last ids
        // saved as "2", "3" and "4".
        assertStored(2, 3, 4, "2", "3", "4");
        // getAllBlog takes a category id: category 10 is expected to hold 2 blogs here, and 3 once
        // the link row below ties blog 23 to it.
        assertEquals(2, db.getAllBlog(10).size());
        assertEquals(2, db.getAllPage(20).size());

        // Newer rows: a blog in an existing category and its page; no new category.
        String newer = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)
                .replace("\"CId\": 11, \"BId\": 22}", "\"CId\": 11, \"BId\": 22}, {\"Id\": 4, \"CId\": 10, \"BId\": 23}")
                .replace("\"PId\": 33, \"BId\": 22}", "\"PId\": 33, \"BId\": 22}, {\"Id\": 5, \"PId\": 34, \"BId\": 23}")
                .replace("\"Blog\": [", "\"Blog\": [{\"Id\": 23, \"BName\": \"New\", \"BDescription\": \"\", \"Banner\": \"blog.png\", \"PostedDate\": \"\"},")
                .replace("\"Page\": [", "\"Page\": [{\"Id\": 34, \"PName\": \"New\", \"Description\": \"\", \"Logo\": \"logo.png\", \"Banner\": \"page.png\", \"PostDate\": \"\"},");
        // The expected lastCBId "4" and lastPBId "5" after this write are the Id fields of the two
        // new link rows. lastACId stays "2" because no category is added.
        Files.write(data.toPath(), newer.getBytes(StandardCharsets.UTF_8));
        // The second pass must leave the same counts, 4 blogs and 5 pages, so a repeated sync may
        // not store rows twice.
        for (int launch = 0; launch < 2; launch++) {
            // If lastBId were left as "false" from the last sync, the wait in launchMain would
            // pass before the new sync ran.
            prefs.setlastBId("");
            launchMain(true);
            assertStored(2, 4, 5, "2", "4", "5");
            assertEquals(3, db.getAllBlog(10).size());
            assertEquals(1, db.getAllPage(23).size());
        }
    }

    @Test
    public void aDatabaseUpgradeRebuildsEveryTable() {
        launchMain(true);
        // Called directly from version 1 to 2 after a sync has filled the tables, and the test
        // expects all three counts to be 0 afterwards.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(0, db.getCatCount() + db.getBlogCount() + db.getPageCount());
    }

    @Test
    public void offlineShowsTheToastAndStoresNothing() {
        launchMain(false);
        // Offline, launchMain does not wait, so the toast, the empty category table and the unset
        // lastACId are checked right after the start.
        assertEquals("Please Connect with Mobile Data or Wifi..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getCatCount());
        assertEquals("", prefs.getlastACId());
    }
}
