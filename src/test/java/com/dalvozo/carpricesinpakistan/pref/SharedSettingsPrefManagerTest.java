/*
 * Robolectric tests for SharedSettingsPrefManager, whose static setters and getters keep eight
 * settings in memory until storeToPref writes them to the MY_PREFS file and loadFromPref reads
 * them back. Each test first calls init with the test application and reads the same file directly
 * through mFile to see what is stored. The tests cover a store-and-load round trip, the defaults
 * from an empty file, and deleting one key or all of them. The defaults test relies on each test
 * starting with an empty preferences file.
 */
package com.dalvozo.carpricesinpakistan.pref;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedSettingsPrefManagerTest {

    private SharedPreferences mFile;

    @Before
    public void init() {
        Context context = RuntimeEnvironment.getApplication();
        // init must come before any other call, since it supplies the context the manager's file
        // is opened with.
        SharedSettingsPrefManager.init(context);
        // Opens the same private file by its MY_PREFS name, so the tests can inspect the stored
        // keys without going through the manager.
        mFile = context.getSharedPreferences(SharedSettingsPrefManager.MY_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * All eight values differ from the defaults, so a load that fell back to a default would fail
     * the checks.
     */
    private static void setAll() {
        SharedSettingsPrefManager.setStartDateReport(1000L);
        SharedSettingsPrefManager.setEndDateReport(2000L);
        SharedSettingsPrefManager.setOtherDateOptionReport("Last week");
        SharedSettingsPrefManager.setBrainWavesSelection("Alpha");
        SharedSettingsPrefManager.setBodyWeightUnit("lbs");
        SharedSettingsPrefManager.setHeightUnit("inches");
        SharedSettingsPrefManager.setOtherUnit("mmol/L");
        SharedSettingsPrefManager.setEnableOtherOption(1);
    }

    @Test
    public void storeThenLoadBringsBackAllEight() {
        setAll();
        SharedSettingsPrefManager.storeToPref();
        // Changing two values after the store proves that loadFromPref overwrites memory from the
        // file instead of leaving fields as they are.
        SharedSettingsPrefManager.setBodyWeightUnit("kg");
        SharedSettingsPrefManager.setEnableOtherOption(0);

        SharedSettingsPrefManager.loadFromPref();
        assertEquals(1000L, SharedSettingsPrefManager.getStartDateReport());
        assertEquals(2000L, SharedSettingsPrefManager.getEndDateReport());
        assertEquals("Last week", SharedSettingsPrefManager.getOtherDateOptionReport());
        assertEquals("Alpha", SharedSettingsPrefManager.getBrainWavesSelection());
        assertEquals("lbs", SharedSettingsPrefManager.getBodyWeightUnit());
        assertEquals("inches", SharedSettingsPrefManager.getHeightUnit());
        assertEquals("mmol/L", SharedSettingsPrefManager.getOtherUnit());
        assertEquals(1, SharedSettingsPrefManager.getEnableOtherOption());
    }

    @Test
    public void loadWithNothingStoredGivesDefaults() {
        // The start date defaults to the current time at load, so clock readings taken just before
        // and after the load bracket it.
        long before = System.currentTimeMillis();
        SharedSettingsPrefManager.loadFromPref();
        long after = System.currentTimeMillis();

        assertEquals("kg", SharedSettingsPrefManager.getBodyWeightUnit());
        assertEquals("cm", SharedSettingsPrefManager.getHeightUnit());
        assertEquals("mg/dL (USA)", SharedSettingsPrefManager.getOtherUnit());
        assertEquals(0, SharedSettingsPrefManager.getEnableOtherOption());
        assertEquals("", SharedSettingsPrefManager.getOtherDateOptionReport());
        assertEquals("", SharedSettingsPrefManager.getBrainWavesSelection());
        long start = SharedSettingsPrefManager.getStartDateReport();
        assertTrue(start >= before && start <= after);
        // The end date defaults to that same instant, not to a separate clock reading.
        assertEquals(start, SharedSettingsPrefManager.getEndDateReport());
    }

    @Test
    public void deletesRemoveOneKeyOrAll() {
        setAll();
        SharedSettingsPrefManager.storeToPref();

        // Only the named key goes: seven keys remain, and body_weight_unit still holds lbs.
        SharedSettingsPrefManager.deleteSingleEntryFromPref("height_unit");
        assertFalse(mFile.contains("height_unit"));
        assertEquals(7, mFile.getAll().size());
        assertEquals("lbs", mFile.getString("body_weight_unit", null));

        SharedSettingsPrefManager.deleteAllEntriesFromPref();
        assertTrue(mFile.getAll().isEmpty());
    }
}
