package com.prirolin.op.util;

public final class DimenUtil {
	/**
	 * dp to px by the display density, rounded.
	 */
	public static int toPx(int dp) {
		return (int) (dp * ScaleUtil.getScale() + 0.5F);
	}
}
