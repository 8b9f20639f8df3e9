/* Stand-in for the card-payment SDK's server-driven screen data: a card's scheme. */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;

public class CardScheme implements Serializable {
}
