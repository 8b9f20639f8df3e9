/* Stand-in for the card-payment SDK's bus event: an SMS was sent after its screen had gone. */
package com.fenvevo.merchant.events;

public class SendSmsResponseEvent {
}
