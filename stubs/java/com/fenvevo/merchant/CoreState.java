/*
 * Stand-in for the card-payment SDK's core state: its event bus, the objects its screens inject (the stand-in
 * merchant account and helpers), the reader chosen by the account's checkout preference (no reader has ever been
 * paired), and the answer of the payment server, which is not here: every request on the bus is answered on the
 * main thread with an error.
 */
package com.fenvevo.merchant;

import android.os.Handler;
import android.os.Looper;

import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.Network.rpcEvents.rpcEvent;
import com.fenvevo.merchant.events.RequestEvent;
import com.fenvevo.readerlib.model.ConnectionMode;
import com.fenvevo.readerlib.model.ReaderType;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class CoreState {
    private static final CoreState INSTANCE = new CoreState();
    private static final EventBus BUS = new EventBus();

    static {
        BUS.register(INSTANCE);
    }

    private final Map<Class<?>, Object> mObjects = new HashMap<>();
    private final UserPreferences mUserPreferences = new UserPreferences();

    /** The merchant's reader settings on this device; no reader has been paired. */
    public static class UserPreferences {
        public String getPinPlusBluetoothDeviceName(ReaderType readerType) {
            return null;
        }

        public ConnectionMode getPinPlusAirConnectionMode() {
            return ConnectionMode.BLUETOOTH_SMART;
        }

        public ConnectionMode getPinPlusGmxConnectionMode() {
            return ConnectionMode.CABLE;
        }

        public boolean isThreeG() {
            return false;
        }

        public boolean getPinPlusAirHasPinPad() {
            return true;
        }

        public int getPinPlusBatteryLevelLowCounter() {
            return 0;
        }
    }

    private CoreState() {
    }

    public static CoreState Instance() {
        return INSTANCE;
    }

    public static EventBus getBus() {
        return BUS;
    }

    /** The SDK runs inside another app (this one). */
    public static boolean isSDK() {
        return true;
    }

    public static ReaderType getReaderType() {
        return INSTANCE.get(UserModel.class).getSelectedCheckoutPreference().getReaderType();
    }

    public static ConnectionMode getConnectionMode() {
        switch (getReaderType()) {
            case PINPLUS_AIR:
                return INSTANCE.mUserPreferences.getPinPlusAirConnectionMode();
            case PINPLUS_GMX:
                return INSTANCE.mUserPreferences.getPinPlusGmxConnectionMode();
            default:
                return ConnectionMode.NOT_SET;
        }
    }

    public static boolean isPinPlusSelected() {
        return getReaderType() == ReaderType.PINPLUS_AIR || getReaderType() == ReaderType.PINPLUS_GMX;
    }

    public static boolean isPinPlusGMXSelected() {
        return getReaderType() == ReaderType.PINPLUS_GMX;
    }

    public static boolean isBluetoothReaderSelected() {
        return getConnectionMode() == ConnectionMode.BLUETOOTH_SMART;
    }

    public static boolean isPinPlusBluetoothReaderSelected() {
        return isPinPlusSelected() && isBluetoothReaderSelected();
    }

    /** The app does not wake a Bluetooth reader itself: the merchant turns it on. */
    public static boolean isWakeUpPinPlusBtSmartReader() {
        return false;
    }

    public UserPreferences getUserPreferences() {
        return mUserPreferences;
    }

    /** Fills the target's @Inject fields, those of its superclasses included. */
    public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    try {
                        field.set(target, get(field.getType()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** One object of each type, made on first use. */
    public synchronized <T> T get(Class<T> type) {
        Object object = mObjects.get(type);
        if (object == null) {
            try {
                object = type == ImageLoader.class ? ImageLoader.getInstance() : type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make " + type, e);
            }
            mObjects.put(type, object);
        }
        return type.cast(object);
    }

    /** Answers on the main thread, after the request's sender has carried on. */
    @Subscribe
    public void onRequest(final RequestEvent request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                request.getHandler().deliverError(new rpcEvent("The payment server is not available."));
            }
        });
    }
}
