/*
 * Holds static ad settings (three AdMob unit ids, two int pairs and flags) exposed as public
 * fields and through one getter that gathers the ids into a list.
 */
package syvotec.comlearning.education.config;

import java.util.ArrayList;

public class AdConfig {

    public static String comPackagePart = "com";
    public static final String SHORT_URL = "";

    public static final int[] between_time_1 = {10, 12};
    public static final int[] between_time_2 = {21, 22};

    // Admobs
    private static String ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000001";
    private static String ADMOB_NATIVE = "ca-app-pub-0000000000000000/0000000003";
    private static String ADMOB_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000002";

    /**
     * One list shared by all callers; getAdmob appends to it rather than building a new one.
     */
    private static final ArrayList<String> ADMOB = new ArrayList<>();
    public static boolean isReviewed = true;

    /**
     * Appends banner, native, then interstitial, so indexes 0, 1 and 2 map to those types, and
     * returns the shared list itself.
     */
    public static ArrayList<String> getAdmob() {

        ADMOB.add(ADMOB_BANNER);
        ADMOB.add(ADMOB_NATIVE);
        ADMOB.add(ADMOB_INTERSTITIAL);

        return ADMOB;
    }

}
