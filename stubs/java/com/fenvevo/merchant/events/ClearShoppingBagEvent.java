/* Stand-in for the card-payment SDK's bus event: the order's items are to be cleared. */
package com.fenvevo.merchant.events;

public class ClearShoppingBagEvent {
}
