/* Stand-in for the card-payment SDK's server-driven screen data: one screen's title, message, buttons and extra info (no sections). */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Screen implements Serializable {

    public enum Type {
        TRANSACTION_PROGRESS
    }

    private final String mTitle;
    private final Map<String, ButtonData> mButtons = new LinkedHashMap<>();
    private final HashMap<String, Object> mSuppInfo = new HashMap<>();

    public Screen(String title) {
        mTitle = title;
    }

    public Screen addButton(String reference, ButtonData button) {
        mButtons.put(reference, button);
        return this;
    }

    public Screen putSuppInfo(String key, Object value) {
        mSuppInfo.put(key, value);
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<ButtonData> getButtons() {
        return new ArrayList<>(mButtons.values());
    }

    public ButtonData getButton(String reference) {
        return mButtons.get(reference);
    }

    public <T> T getSuppInfo(String key, Class<T> type) {
        return type.cast(mSuppInfo.get(key));
    }

    /** The stand-in's screens have no sections of input fields. */
    public Section getSection(String reference) {
        return null;
    }

    public Type getType() {
        return getSuppInfo("type", Type.class);
    }

    public String getMessage() {
        return getSuppInfo("message", String.class);
    }

    /** The name of the screen's animation, if it has one. */
    public String getAnimation() {
        return getSuppInfo("animation", String.class);
    }

    /** Image URLs by screen density, if the screen has an image. */
    @SuppressWarnings("unchecked")
    public Map<String, String> getImage() {
        return getSuppInfo("image", Map.class);
    }
}
