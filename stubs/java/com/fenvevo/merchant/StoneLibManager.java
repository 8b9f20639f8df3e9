/* Stand-in for the card-payment SDK's Pax Stone terminal library: no terminal is here, so its login fails. */
package com.fenvevo.merchant;

import java.util.Collections;
import java.util.List;

public class StoneLibManager {

    public interface OnTaskCompleteListener {
        void onSuccess();

        void onError(List<Object> errors);
    }

    public void login(Object credentials, boolean silent, OnTaskCompleteListener listener) {
        listener.onError(Collections.emptyList());
    }
}
