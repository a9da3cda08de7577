package com.prirolin.op.util;

public final class ScaleUtil {
	/**
	 * The scale of the fixed ad box: the density of the kept activity's display.
	 */
	public static float getScale() {
		return ActivityUtil.getActivity().getResources().getDisplayMetrics().density;
	}
}
