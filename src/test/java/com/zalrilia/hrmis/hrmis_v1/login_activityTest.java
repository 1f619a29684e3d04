/*
 * Signs in through the real screen against api_server and checks what the session leaves behind.
 * Success must leave saved credentials, a token, an id and the flag. A refusal must leave a toast,
 * no new activity and no flag.
 */
package com.zalrilia.hrmis.hrmis_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.api_server;

@RunWith(RobolectricTestRunner.class)
public class login_activityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final shared_pref pref = new shared_pref(context);

    @Before
    public void server() throws Exception {
        api_server.start();
    }

    @Test
    public void rightPasswordSavesSessionAndOpensMain() throws Exception {
        screens.signIn("clerk", "clerk123");

        assertEquals(MainActivity.class.getName(), screens.opened());
        assertEquals("true", pref.loggeIn());
        assertEquals("clerk", pref.GetLoggedInUser());
        assertEquals("clerk123", pref.GetLoggedInPassword());
        assertNotNull(pref.GetKeyValue("token"));
        // The id arrives as the reply's Id field and is saved as text; 2 is the one the server
        // holds for clerk.
        assertEquals("2", pref.GetuniqueID());
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() throws Exception {
        screens.signIn("clerk", "admin123");
        // The toast is shown only after the reply comes back, so the looper has to run until it
        // appears.
        screens.runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(context.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        // peek leaves the queue untouched; null means the refused sign-in started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertNull(pref.loggeIn());
    }
}
