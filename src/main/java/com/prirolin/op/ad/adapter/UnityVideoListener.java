/*
 * Receives Unity Ads callbacks for one UnityVideoAdapter. onVideoCompleted records whether the
 * video ran to the end, and onHide posts VideoRewardRunnable to the Cocos2d-x GL thread when a
 * reward is due. The other callbacks are empty.
 */
package com.prirolin.op.ad.adapter;

import android.util.Log;

import com.prirolin.op.OpMain;
import com.unity3d.ads.android.IUnityAdsListener;

import org.cocos2dx.lib.Cocos2dxActivity;

final class UnityVideoListener
  implements IUnityAdsListener
{
  UnityVideoAdapter adapter;

  UnityVideoListener(UnityVideoAdapter videoAdapter)
  {
    this.adapter = videoAdapter;
  }

  @Override
  public final void onFetchCompleted()
  {
  }

  @Override
  public final void onFetchFailed()
  {
  }

  @Override
  public final void onHide()
  {
    // A reward needs both a showVideo start and a video completed without a skip; neither flag is
    // cleared here.
    if ((this.adapter.rewardPending) && (this.adapter.videoCompleted))
    {
      // Without an OpMain instance there is no activity to post to, so the reward is dropped.
      if (OpMain.getOpMain() == null) {
        return;
      }

      ((Cocos2dxActivity)OpMain.getOpMain().getMainActivity()).runOnGLThread(new VideoRewardRunnable(this));
    }
  }

  @Override
  public final void onShow()
  {
  }

  @Override
  public final void onVideoCompleted(String itemKey, boolean skipped)
  {
    Log.d("Unity3dVideoAdapter", "UnityAdsTestStartActivity->onVideoCompleted()");
    this.adapter.videoCompleted = !skipped;
  }

  @Override
  public final void onVideoStarted()
  {
  }
}
