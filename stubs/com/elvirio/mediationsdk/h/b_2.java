// Stand-in for the Elvirio mediation SDK's interstitial listener com.elvirio.mediationsdk.h.b_2 (obfuscated API as called).
package com.elvirio.mediationsdk.h;

import com.elvirio.mediationsdk.utils.model.i_2;

public interface b_2 {
    void onInterstitialAdAvailabilityChanged(boolean available);

    void onInterstitialAdShowed(i_2 model);

    void onInterstitialAdShowFailed(i_2 model, com.elvirio.mediationsdk.i.d0.a error);

    void onInterstitialAdClicked(i_2 model);

    void onInterstitialAdClosed(i_2 model);
}
