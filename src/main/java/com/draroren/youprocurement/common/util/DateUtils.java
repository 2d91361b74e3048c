/*
 * Formats epoch milliseconds as text in the given SimpleDateFormat pattern, using the Chinese
 * locale.
 */
package com.draroren.youprocurement.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 日期格式化 */
public class DateUtils {
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
