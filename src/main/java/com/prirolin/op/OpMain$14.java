package com.prirolin.op;

class OpMain$14 implements Runnable {
	public void run() {
		OpMain.getOpMain().showMoreApps();
	}
}
