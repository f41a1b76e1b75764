/*
 * Keeps the app's report dates, unit choices and option flag in static fields, backed by the
 * private SharedPreferences file named by MY_PREFS. init must run first, because every method that
 * touches the file reads sContext. loadFromPref fills the fields from disk, falling back to
 * defaults for missing keys. The setters change only the in-memory copy until storeToPref writes
 * all eight values back.
 */
package com.dalvozo.carpricesinpakistan.pref;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class SharedSettingsPrefManager {

    public static final String MY_PREFS = "SettingsSharedPref";

    /**
     * Shared by every static method. It stays null until init is called, so loading, storing or
     * deleting before then fails.
     */
    private static Context sContext;

    private static long sStartDateReport;
    private static long sEndDateReport;
    private static String sOtherDateOptionReport;
    private static String sBrainWavesSelection;
    private static String sBodyWeightUnit;
    private static String sHeightUnit;
    private static String sOtherUnit;
    private static int sOtherOption;

    //initializing members...
    public static void init(Context context) {
        sContext = context;
    }

    public static void loadFromPref() {

        // Both date lookups below fall back to this single instant, so when both keys are absent
        // the start and end dates are equal, both set to the load time in milliseconds.
        Calendar date = Calendar.getInstance();

        SharedPreferences prefs = sContext.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        sStartDateReport = prefs.getLong("start_date_report", date.getTimeInMillis());
        sOtherDateOptionReport = prefs.getString("other_date_option_report", "");
        sBrainWavesSelection = prefs.getString("brain_waves_selection", "");
        sBodyWeightUnit = prefs.getString("body_weight_unit", "kg");
        sHeightUnit = prefs.getString("height_unit", "cm");
        sEndDateReport = prefs.getLong("end_date_report", date.getTimeInMillis());
        sOtherUnit = prefs.getString("other_unit", "mg/dL (USA)");
        sOtherOption = prefs.getInt("other_option", 0);
    }


    /**
     * Writes every field, changed or not. Setter changes that are not followed by this call are
     * lost once the process ends. commit finishes the write before returning.
     */
    public static void storeToPref() {

        SharedPreferences prefs = sContext.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("start_date_report", sStartDateReport);
        editor.putString("other_date_option_report", sOtherDateOptionReport);
        editor.putString("brain_waves_selection", sBrainWavesSelection);
        editor.putString("body_weight_unit", sBodyWeightUnit);
        editor.putString("height_unit", sHeightUnit);
        editor.putLong("end_date_report", sEndDateReport);
        editor.putString("other_unit", sOtherUnit);
        editor.putInt("other_option", sOtherOption);
        editor.commit();
    }

    /**
     * Only the stored entry is removed; the matching field keeps its value. The next loadFromPref
     * then gives the default, for example "cm" after removing "height_unit". A storeToPref before
     * that writes the old value back.
     */
    public static void deleteSingleEntryFromPref(final String keyName) {

        SharedPreferences prefs = sContext.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(keyName);
        editor.commit();
    }

    /**
     * As with the single-key delete, the in-memory fields are left as they were, so a later
     * storeToPref restores every entry.
     */
    public static void deleteAllEntriesFromPref() {
        SharedPreferences prefs = sContext.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    //setter functions
    public static void setStartDateReport(long date) {
        sStartDateReport = date;
    }

    public static void setOtherDateOptionReport(String option) {
        sOtherDateOptionReport = option;
    }

    public static void setBrainWavesSelection(String wavesSelection) {
        sBrainWavesSelection = wavesSelection;
    }

    public static void setBodyWeightUnit(String value) {
        sBodyWeightUnit = value;
    }

    public static void setHeightUnit(String unit) {
        sHeightUnit = unit;
    }

    public static void setEndDateReport(long date) {
        sEndDateReport = date;
    }

    public static void setOtherUnit(String unit) {
        sOtherUnit = unit;
    }

    /**
     * The flag is stored as an int under "other_option", and loadFromPref reads 0 when that key is
     * absent.
     */
    public static void setEnableOtherOption(int flag) {
        sOtherOption = flag;
    }

    //getter functions
    public static long getStartDateReport() {
        return sStartDateReport;
    }

    public static String getOtherDateOptionReport() {
        return sOtherDateOptionReport;
    }

    public static String getBrainWavesSelection() {
        return sBrainWavesSelection;
    }

    public static String getBodyWeightUnit() {
        return sBodyWeightUnit;
    }

    public static String getHeightUnit() {
        return sHeightUnit;
    }

    public static long getEndDateReport() {
        return sEndDateReport;
    }

    public static String getOtherUnit() {
        return sOtherUnit;
    }

    public static int getEnableOtherOption() {
        return sOtherOption;
    }
}
