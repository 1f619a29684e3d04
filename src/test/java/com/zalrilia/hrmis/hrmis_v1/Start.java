package com.zalrilia.hrmis.hrmis_v1;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.api_server;

// Not a test: the README's start. Runs the app as a phone's launcher would and prints each screen it reaches.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        api_server.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && intent.getComponent() != null) {
            Activity activity = screens.start(intent);
            System.out.println(activity.getLocalClassName() + ": " + screens.texts(activity.getWindow().getDecorView()));
            intent = screens.nextStarted();
        }
        if (intent != null)
            System.out.println("opens " + intent);
    }
}
