package com.prirolin.op.ad.adapter;

import com.prirolin.op.OpMain;

/**
 * Runs on the GL thread after a rewarded video has completed and closed: pays one reward to the
 * game and clears the pending flag so the same video cannot pay twice.
 */
final class VideoRewardRunnable implements Runnable {
	private static final int REWARD = 1;
	private UnityVideoListener listener;

	VideoRewardRunnable(UnityVideoListener videoListener) {
		this.listener = videoListener;
	}

	public final void run() {
		if (!this.listener.adapter.rewardPending) {
			return;
		}
		this.listener.adapter.rewardPending = false;
		OpMain.coinsReward(REWARD);
	}
}
