/* Stand-in for the card-payment SDK's remote log levels. */
package com.fenvevo.merchant.Models;

public enum LogType {
    INFO,
    WARN
}
