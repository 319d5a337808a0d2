// Stand-in for the ad SDK: not served by any registry here, so only what addcoin calls.
package com.google.android.gms.ads.reward;

/** The reward handed to onRewarded; addcoin reads nothing from it. */
public interface RewardItem {
}
