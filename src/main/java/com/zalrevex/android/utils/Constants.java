package com.zalrevex.android.utils;

/**
 * Shared constants. The SKU values are product identifiers, so changing one refers to a different
 * subscription product.
 */
public class Constants {

    // SKU for our subscription (Monthly)
    public static final String SKU_DELAROY_MONTHLY = "delaroy_monthly";

    // SKU for our subscription (yearly)
    public static final String SKU_DELAROY_YEARLY = "delaroy_yearly";

    // SKU for our subscription (6 month)
    public static final String SKU_DELAROY_SIXMONTH = "delaroy_sixmonth";

    // SKU for our subscription (3 month)
    public static final String SKU_DELAROY_THREEMONTH = "delaroy_threemonth";

    public static final String base64EncodedPublicKey = "";
}
