/*
 * Assigns fixed integer ids to data-binding variable names, with zero kept for the catch-all
 * entry.
 */
package com.ja.fcta;

public class BR {
    public static final int _all = 0;
    public static final int assetInfo = 1;
    public static final int click = 2;
    public static final int inspectionBean = 3;
    public static final int inventoryOrderBean = 4;
    public static final int userInfoBean = 5;
}
