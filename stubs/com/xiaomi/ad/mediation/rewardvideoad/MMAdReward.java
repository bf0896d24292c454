// Stand-in for the Xiaomi mediation SDK (an ad service, not rebuilt here): only what the adapters
// call, showing solid-coloured placeholders with no network. See README.md.
package com.xiaomi.ad.mediation.rewardvideoad;

/** The reward of a watched video; the adapters read nothing of it. */
public class MMAdReward {
}
