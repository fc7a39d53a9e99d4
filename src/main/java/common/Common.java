package common;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Common {

    /**
     * Base address of the school's web service, set by setURL.
     */
    public static String url;

    public static void setURL(Context context) {
        url = getInstitutePreference(context).getString("URL", "http://localhost:8080/");
    }

    /**
     * The values the login keeps: InstituteId, YearId, UserId, ConString, URL and the student's
     * profile.
     */
    public static SharedPreferences getInstitutePreference(Context context) {
        return context.getSharedPreferences("InstitutePreference", Context.MODE_PRIVATE);
    }

    public static String getConString(Context context) {
        return getInstitutePreference(context).getString("ConString", "");
    }

    public static int getUserId(Context context) {
        return getInstitutePreference(context).getInt("UserId", 0);
    }

    public static int getInstituteId(Context context) {
        return getInstitutePreference(context).getInt("InstituteId", 0);
    }

    /**
     * The label in the app's language. The app ships English only, so the key is the label.
     */
    public static String getLangString(String key) {
        return key;
    }

    public static String convertToDate(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(millis));
    }

    /**
     * "/Date(1700000000000)/" gives 1700000000000.
     */
    public static long parseDate(String date) {
        return Long.parseLong(date.substring(date.indexOf('(') + 1, date.indexOf(')')));
    }
}
