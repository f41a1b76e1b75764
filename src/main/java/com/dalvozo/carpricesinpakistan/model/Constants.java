/*
 * Holds a rounding helper that goes through BigDecimal, so rounding follows the value's shortest
 * decimal form.
 */
package com.dalvozo.carpricesinpakistan.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Constants {

    /**
     * Rounds value half up to the given number of decimal places. NaN and the infinities have no
     * decimals and come back as they are.
     */
    public static double round(double value, int places) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // valueOf goes through Double.toString, so 2.675 at two places gives 2.68 rather than 2.67
        // from its binary value.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
