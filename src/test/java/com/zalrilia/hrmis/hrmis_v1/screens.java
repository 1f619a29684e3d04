/*
 * Drives activities as the host system would. Activities are built from intents or from the
 * sign-in screen after typing and a click. The main looper is then pumped so Retrofit replies
 * reach their callbacks, and each started activity is taken from Robolectric's queue.
 */
package com.zalrilia.hrmis.hrmis_v1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// The host's part, for the tests and the start: activities started as the system would, time and replies let run
class screens {

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, and a class that is not an Activity fails
        // asSubclass with ClassCastException; setup runs create, start and resume.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static void signIn(String user, String password) {
        login_activity activity = Robolectric.setupActivity(login_activity.class);
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // Returns right after the click; the reply, and whatever it starts, arrive only when a
        // caller runs the looper.
        activity.findViewById(R.id.sign_in).performClick();
    }

    // Runs the main looper, its delays included, until done or five seconds have passed
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of a 20 ms sleep make the five seconds, while the looper clock moves 100 ms a
        // round, 25 s in all.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static Intent nextStarted() throws InterruptedException {
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The peek leaves the intent queued and get removes it, so each started activity is
        // returned once, or null if none came in time.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String opened() throws InterruptedException {
        return nextStarted().getComponent().getClassName();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            texts.add(String.valueOf(text.length() > 0 ? text.getText() : text.getHint()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
