package com.prirolin.op;

/**
 * Only reads the static instance and discards the result.
 */
class OpMain$7 implements Runnable {
	public void run() {
		OpMain.getOpMain();
	}
}
