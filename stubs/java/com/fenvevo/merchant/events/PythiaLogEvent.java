/* Stand-in for the card-payment SDK's bus event: a line for the remote log, which nothing receives here. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.Models.LogType;

import java.util.Map;

public class PythiaLogEvent {
    public PythiaLogEvent(LogType type, String tag, Map<String, String> tags) {
        this(type, tag, tags, null);
    }

    public PythiaLogEvent(LogType type, String tag, Map<String, String> tags, String metric) {
    }
}
