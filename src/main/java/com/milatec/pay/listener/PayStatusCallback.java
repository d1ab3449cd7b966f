package com.milatec.pay.listener;

/**
 * Told when a payment flow started by Pay.pay has ended; the screen then asks the server.
 */
public interface PayStatusCallback {
    void callback();
}
