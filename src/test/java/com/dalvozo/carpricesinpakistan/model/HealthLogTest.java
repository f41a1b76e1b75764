/*
 * Unit tests for HealthLog's derived values: BMI, body surface area, weight type, ideal weights,
 * and the blood pressure, sugar and cholesterol bands. Two helpers build a log with fixed values
 * for every other argument, so each test varies only the inputs under study. The expected figures
 * are rounded to two places, and unreadable or empty text is checked to read as zero or an empty
 * level.
 */
package com.dalvozo.carpricesinpakistan.model;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HealthLogTest {

    /**
     * The tolerance is tight because the getters are expected to return values already rounded to
     * two places, so an unrounded 22.857 would fail against 22.86.
     */
    private static final double DELTA = 1e-9;

    /**
     * Varies only body size and its units, with ordinary readings everywhere else.
     */
    private static HealthLog log(String weight, String height, String heightUnit, String weightUnit) {
        return new HealthLog(0, weight, height, "male", heightUnit, weightUnit, "110", "70", "36.6",
                "100", "8", "72", "180", "mg/dL (USA)", "50", "100", "Yes");
    }

    /**
     * Varies only the four readings, with a fixed 70 kg, 175 cm male.
     */
    private static HealthLog readings(String higher, String lower, String sugar, String cholesterol) {
        return new HealthLog(0, "70", "175", "male", "cm", "kg", higher, lower, "36.6", sugar, "8",
                "72", cholesterol, "mg/dL (USA)", "50", "100", "Yes");
    }

    @Test
    public void seventyKgAt175CmIsNormal() {
        HealthLog log = log("70", "175", "cm", "kg");
        // 70 / 1.75² = 22.857, which rounds to 22.86.
        assertEquals(22.86, log.getBodyMassIndex(), DELTA);
        assertEquals(1.84, log.getBodySurfaceArea(), DELTA);
        assertEquals("Normal", log.getWeightType());
        // These match 45.5 kg for women and 50 kg for men plus 2.3 kg per inch over 60, with 175
        // cm = 68.9 in: 45.5 + 2.3 × 8.9 = 65.97.
        assertEquals(65.97, log.getFemaleIdealWeight(), DELTA);
        assertEquals(70.47, log.getMaleIdealWeight(), DELTA);
    }

    @Test
    public void unitsConvertAsTheCodeSays() {
        // 154.32 lbs is 70 kg; 1.75 meters is 175 cm and 68.9 inches.
        assertEquals(22.86, log("154.32", "175", "cm", "lbs").getBodyMassIndex(), DELTA);
        HealthLog meters = log("70", "1.75", "meters", "kg");
        assertEquals(22.86, meters.getBodyMassIndex(), DELTA);
        assertEquals(65.97, meters.getFemaleIdealWeight(), DELTA);

        // 70 inches is 177.8 cm; the ideal weights take the inches as they are.
        HealthLog inches = log("70", "70", "inches", "kg");
        // 70 / 1.778² = 22.14, while the ideal weights use the 70 inches directly: 45.5 + 2.3 × 10
        // = 68.5 and 50 + 23 = 73.
        assertEquals(22.14, inches.getBodyMassIndex(), DELTA);
        assertEquals(68.5, inches.getFemaleIdealWeight(), DELTA);
        assertEquals(73.0, inches.getMaleIdealWeight(), DELTA);

        // Units match case-sensitively: "Lbs" is taken as kilograms.
        assertEquals(50.39, log("154.32", "175", "cm", "Lbs").getBodyMassIndex(), DELTA);
    }

    @Test
    public void weightTypesFollowTheBmiBands() {
        // At 1.75 m, 50 kg gives BMI 16.33, 80 kg 26.12 and 100 kg 32.65.
        assertEquals("Underweight", log("50", "175", "cm", "kg").getWeightType());
        assertEquals("Overweight", log("80", "175", "cm", "kg").getWeightType());
        assertEquals("Obese", log("100", "175", "cm", "kg").getWeightType());
        // The bands meet: 24.95 is still normal, 29.9 still overweight.
        HealthLog normal = log("76.41", "175", "cm", "kg");
        // 76.41 / 3.0625 = 24.95, just under the overweight band.
        assertEquals(24.95, normal.getBodyMassIndex(), DELTA);
        assertEquals("Normal", normal.getWeightType());
        HealthLog overweight = log("91.57", "175", "cm", "kg");
        // 91.57 / 3.0625 = 29.9, just under the obese band.
        assertEquals(29.9, overweight.getBodyMassIndex(), DELTA);
        assertEquals("Overweight", overweight.getWeightType());
    }

    @Test
    public void bloodPressureBands() {
        assertEquals("Ideal", readings("110", "70", "100", "180").getBloodPressureLevel());
        // A lower reading of 60 gives Low even with a higher reading of 120.
        assertEquals("Low", readings("120", "60", "100", "180").getBloodPressureLevel());
        assertEquals("Little Higher", readings("130", "85", "100", "180").getBloodPressureLevel());
        assertEquals("High - Hypertension", readings("150", "95", "100", "180").getBloodPressureLevel());
        // Only one of the two readings above ideal is a little higher too.
        assertEquals("Little Higher", readings("110", "85", "100", "180").getBloodPressureLevel());
        assertEquals("Little Higher", readings("125", "70", "100", "180").getBloodPressureLevel());
    }

    @Test
    public void sugarAndCholesterolBands() {
        // Just below the thresholds: sugar 119.9 and cholesterol 199 read Low, while 120 and 200
        // in the next log already read High.
        HealthLog low = readings("110", "70", "119.9", "199");
        assertEquals("Low", low.getSugarLevel());
        assertEquals("Low", low.getCholesterolLevel());
        HealthLog high = readings("110", "70", "120", "200");
        assertEquals("High", high.getSugarLevel());
        assertEquals("High", high.getCholesterolLevel());
    }

    @Test
    public void unreadableReadingsStayZero() {
        // Non-numeric and empty text must not throw; each unreadable value is read as 0.
        HealthLog log = new HealthLog(0, "", "", "female", "cm", "kg", "abc", "", "", "", "7.5", "",
                "", "mg/dL (USA)", "", "", "");
        assertEquals(0, log.getWeight(), DELTA);
        assertEquals(0, log.getHeight(), DELTA);
        assertEquals(0, log.getBodySurfaceArea(), DELTA);
        assertEquals(0, log.getSleepingHours());
        assertEquals(0, log.getHigherBloodPressure(), DELTA);
        // Zero readings give Low blood pressure, yet empty sugar and cholesterol give an empty
        // level rather than Low.
        assertEquals("Low", log.getBloodPressureLevel());
        assertEquals("", log.getSugarLevel());
        assertEquals("", log.getCholesterolLevel());

        // Without a height there is no BMI, weight type or ideal weight.
        HealthLog noHeight = log("70", "", "cm", "kg");
        assertEquals(0, noHeight.getBodyMassIndex(), DELTA);
        assertEquals("", noHeight.getWeightType());
        assertEquals(0, noHeight.getFemaleIdealWeight(), DELTA);
    }
}
