package com.briterel.base.tool;

import java.math.BigDecimal;

/**
 * 格式化工具
 */
public class FormatUtil {

	/**
	 * 保留两位小数，如 123.45f 得到 "123.45"，2500f 得到 "2500.00"
	 */
	public static String formatMoney(float money) {
		return new BigDecimal(Float.toString(money)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
