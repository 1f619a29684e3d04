/*
 * Calls the Retrofit service directly against api_server after a real sign-in through the screen,
 * so the token saved in shared_pref is one the server issued. Each test checks one endpoint's
 * generic_response_form.
 */
package com.zalrilia.hrmis.hrmis_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalrilia.hrmis.hrmis_v1.Api.Http_api_interface;
import com.zalrilia.hrmis.hrmis_v1.Api.Models.generic_response_form;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.api_server;

@RunWith(RobolectricTestRunner.class)
public class Http_api_interfaceTest {

    private final shared_pref pref = new shared_pref(RuntimeEnvironment.getApplication());
    private Http_api_interface.HttpService api;

    @Before
    public void signIn() throws Exception {
        api_server.start();
        api = Http_api_interface.getHttpService();
        screens.signIn("admin", "admin123");
        // The sign-in reply arrives asynchronously; waiting for the saved token keeps the tests
        // from calling protected endpoints before it exists.
        screens.runUntil(() -> pref.GetKeyValue("token") != null);
    }

    @Test
    public void orderLookupFindsHeldCodesOnly() throws Exception {
        generic_response_form order = api.getOrderData("ESR-1001").execute().body();
        assertEquals(200, (int) order.getStatus());
        assertEquals("Ayesha Khan", order.getBody().getEmployeeName());

        // An unknown code still comes back as HTTP 200, with Status 404 inside the body,
        // HasException true and Body null.
        generic_response_form missing = api.getOrderData("ESR-404").execute().body();
        assertEquals(404, (int) missing.getStatus());
        assertTrue(missing.getHasException());
        assertNull(missing.getBody());
    }

    @Test
    public void totalCountTakesTheSavedTokenOnly() throws Exception {
        assertEquals(200, (int) api.getcounts(pref.GetToken()).execute().body().getStatus());
        // api_server drops a leading bearer and checks the rest against the tokens it issued, so
        // the text null gets 401 and no body.
        assertEquals(401, api.getcounts("bearer null").execute().code());
    }

    @Test
    public void patientVisitAnswersTheOrder() throws Exception {
        generic_response_form visit = api.addPatientVisit("ESR-1001", pref.GetToken()).execute().body();
        assertEquals(200, (int) visit.getStatus());
        assertEquals(1001, (int) visit.getBody().getEsrId());
    }
}
