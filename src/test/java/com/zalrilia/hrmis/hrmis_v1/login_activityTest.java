package com.zalrilia.hrmis.hrmis_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.api_server;

@RunWith(RobolectricTestRunner.class)
public class login_activityTest {

    private final shared_pref pref = new shared_pref(RuntimeEnvironment.getApplication());
    private login_activity activity;

    @Before
    public void screen() throws Exception {
        api_server.start();
        activity = Robolectric.setupActivity(login_activity.class);
    }

    private void signIn(String user, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.sign_in).performClick();
    }

    @Test
    public void rightPasswordSavesSessionAndOpensMain() throws Exception {
        signIn("clerk", "clerk123");

        assertEquals(MainActivity.class.getName(), screens.opened());
        assertEquals("true", pref.loggeIn());
        assertEquals("clerk", pref.GetLoggedInUser());
        assertEquals("clerk123", pref.GetLoggedInPassword());
        assertNotNull(pref.GetKeyValue("token"));
        assertEquals("2", pref.GetuniqueID());
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() throws Exception {
        signIn("clerk", "admin123");
        screens.runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertNull(pref.loggeIn());
    }
}
