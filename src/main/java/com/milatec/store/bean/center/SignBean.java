package com.milatec.store.bean.center;

/**
 * Result of Center/sign; no member is read.
 */
public class SignBean {
}
