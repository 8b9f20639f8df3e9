/* Stand-in for the card-payment SDK's location settings answer: usable, and whether no settings dialog could be shown. */
package com.fenvevo.merchant.location;

public interface LocationStatusListener {
    void onStatus(boolean locationUsable, boolean noResolutionShown);
}
