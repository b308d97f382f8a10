package com.android.billingclient.api;

// Stand-in for Play Billing's BillingResult (not served): a response code (BillingClient.BillingResponseCode).
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
