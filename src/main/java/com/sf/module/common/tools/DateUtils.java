/*
 * Formats a Date by a SimpleDateFormat pattern with a fresh formatter per call, so threads share
 * none.
 */
package com.sf.module.common.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	// 日期为空时返回null
	public static String getDateStr(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}
}
