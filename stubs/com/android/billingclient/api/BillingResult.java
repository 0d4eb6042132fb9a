// Stand-in for the Google Play Billing Library (not served here); see README, Stand-ins (stubs/).
package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult: a response code (0 OK, 1 user canceled, 3 billing
 * unavailable, 4 item unavailable, 6 error, 7 item already owned).
 */
public final class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
