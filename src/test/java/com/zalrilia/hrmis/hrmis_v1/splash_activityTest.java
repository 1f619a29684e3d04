/*
 * Launches splash_activity against api_server and checks each way out of it. A matching version
 * opens sign-in, while another version shows a non-cancelable update dialog whose button opens the
 * store. A failed version call or no network goes on to sign-in, and a saved session either signs
 * in again or falls back to sign-in.
 */
package com.zalrilia.hrmis.hrmis_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.api_server;

@RunWith(RobolectricTestRunner.class)
public class splash_activityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final shared_pref pref = new shared_pref(context);
    /**
     * Static so the object outlives a single test; one test removes app_version from the server's
     * data, and later setups need it to put back.
     */
    private static JsonObject version;

    @Before
    public void server() throws Exception {
        api_server.start();
        if (version == null)
            version = api_server.data.getAsJsonObject("app_version");
        // Each test starts from 1.1, the version the launch test expects to pass, with the object
        // put back into data in case it was removed.
        version.addProperty("App_Version", "1.1");
        api_server.data.add("app_version", version);
    }

    @Test
    public void launchShowsSplashThenChecksVersionAndOpensSignIn() throws Exception {
        splash_activity splash = (splash_activity) screens.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        // The splash layout shows the text HRMIS twice and nothing else that is visible.
        assertEquals(Arrays.asList("HRMIS", "HRMIS"), screens.texts(splash.getWindow().getDecorView()));
        // Setup itself starts nothing; sign-in opens only once opened has run the looper and the
        // version reply has come.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(login_activity.class.getName(), screens.opened());
    }

    @Test
    public void otherVersionShowsMandatoryUpdate() throws Exception {
        // version is the same object held in data, so the server now answers 1.2.
        version.addProperty("App_Version", "1.2");
        Robolectric.setupActivity(splash_activity.class);
        screens.runUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update Available!", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
    }

    @Test
    public void failedVersionCallOrNoNetworkGoesOn() throws Exception {
        // With no app_version entry the server answers 404, which takes the failed-call path.
        api_server.data.remove("app_version");
        Robolectric.setupActivity(splash_activity.class);
        assertEquals(login_activity.class.getName(), screens.opened());

        api_server.data.add("app_version", version);
        version.addProperty("App_Version", "1.2");
        // With no active network the splash must go on to sign-in without a dialog, even though
        // the version now differs.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(splash_activity.class);
        assertEquals(login_activity.class.getName(), screens.opened());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void savedSessionSignsInAgainAndOpensMain() throws Exception {
        // A stale token and id are saved so the test can see the new sign-in replace them.
        pref.SaveCredentials("admin", "admin123", "old-token", "0");
        pref.Saveloggedin("true");
        Robolectric.setupActivity(splash_activity.class);

        assertEquals(MainActivity.class.getName(), screens.opened());
        assertNotEquals("old-token", pref.GetKeyValue("token"));
        // 1 is the Id the server holds for admin, replacing the saved 0.
        assertEquals("1", pref.GetuniqueID());
    }

    @Test
    public void refusedSessionOpensSignIn() throws Exception {
        // The changed password makes the server answer 400, so nothing is overwritten and the old
        // token stays.
        pref.SaveCredentials("admin", "changed", "old-token", "0");
        pref.Saveloggedin("true");
        Robolectric.setupActivity(splash_activity.class);

        assertEquals(login_activity.class.getName(), screens.opened());
        assertEquals("old-token", pref.GetKeyValue("token"));
    }
}
