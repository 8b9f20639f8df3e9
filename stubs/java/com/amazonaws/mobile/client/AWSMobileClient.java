/*
 * Stand-in for the AWS Android SDK's mobile client (Cognito user-pool sign-in), written from its
 * callers in this app (auth/AwsCognitoHandler.kt, restapi/AwsWebRestService.kt, DownloadHandler.kt).
 * The sign-in service is not rebuilt; the stand-in signs users in by these rules:
 * - The device reports no network connection (ConnectivityManager.getActiveNetworkInfo() missing
 *   or not connected): signIn and confirmSignIn fail through onError with an UnknownHostException,
 *   as an unreachable service would, so the app's offline login runs.
 * - A blank user name or password is refused through onError.
 * - A user named in system property ticketprinter.signin.newpassword (comma-separated sign-in
 *   names as the app sends them, e.g. "1_driver") gets NEW_PASSWORD_REQUIRED until confirmSignIn
 *   gives a non-blank new password; from then on that user signs in directly.
 * - Any other user is signed in (DONE). Passwords are not checked.
 * The session (user name and id token) and the users that have set a new password are kept in the
 * app's SharedPreferences "aws-mobile-client", so a session outlives a restart of the app.
 * Sign-in, new password and sign-out tell the user-state listeners first, then the callback; all
 * run on the calling thread.
 */
package com.amazonaws.mobile.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.Token;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.config.AWSConfiguration;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AWSMobileClient {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();
    private static final String USERNAME = "username";
    private static final String ID_TOKEN = "id_token";
    private static final String NEW_PASSWORD_SET = "new_password_set";

    private final List<UserStateListener> listeners = new ArrayList<>();
    private Context appContext;
    private String newPasswordUser;

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, AWSConfiguration configuration, Callback<UserStateDetails> callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (this) {
            // Another application object is another process on a device: start afresh.
            if (app != appContext) {
                appContext = app;
                listeners.clear();
                newPasswordUser = null;
            }
        }
        callback.onResult(new UserStateDetails(isSignedIn() ? UserState.SIGNED_IN : UserState.SIGNED_OUT));
    }

    public synchronized void addUserStateListener(UserStateListener listener) {
        listeners.add(listener);
    }

    public void signIn(String username, String password, Map<String, String> validationData,
                       Callback<SignInResult> callback) {
        Exception failure = unreachable();
        if (failure == null && (isBlank(username) || isBlank(password))) {
            failure = new Exception("Incorrect username or password.");
        }
        if (failure != null) {
            callback.onError(failure);
            return;
        }
        if (needsNewPassword(username)) {
            synchronized (this) {
                newPasswordUser = username;
            }
            callback.onResult(new SignInResult(SignInState.NEW_PASSWORD_REQUIRED));
            return;
        }
        startSession(username);
        callback.onResult(new SignInResult(SignInState.DONE));
    }

    public void confirmSignIn(String newPassword, Callback<SignInResult> callback) {
        Exception failure = unreachable();
        String user;
        synchronized (this) {
            user = newPasswordUser;
        }
        if (failure == null && user == null) {
            failure = new IllegalStateException("No sign-in is waiting for a new password.");
        }
        if (failure == null && isBlank(newPassword)) {
            failure = new Exception("The new password must not be blank.");
        }
        if (failure != null) {
            callback.onError(failure);
            return;
        }
        synchronized (this) {
            newPasswordUser = null;
            Set<String> done = new HashSet<>(prefs().getStringSet(NEW_PASSWORD_SET, new HashSet<>()));
            done.add(user);
            prefs().edit().putStringSet(NEW_PASSWORD_SET, done).apply();
        }
        startSession(user);
        callback.onResult(new SignInResult(SignInState.DONE));
    }

    public synchronized boolean isSignedIn() {
        return appContext != null && prefs().getString(USERNAME, null) != null;
    }

    public void signOut() {
        synchronized (this) {
            if (appContext != null) {
                prefs().edit().remove(USERNAME).remove(ID_TOKEN).apply();
            }
        }
        tellListeners(UserState.SIGNED_OUT);
    }

    public synchronized String getUsername() {
        return appContext == null ? null : prefs().getString(USERNAME, null);
    }

    public synchronized Tokens getTokens() {
        if (!isSignedIn()) {
            throw new IllegalStateException("No user is signed in.");
        }
        return new Tokens(new Token(prefs().getString(ID_TOKEN, null)));
    }

    private void startSession(String username) {
        synchronized (this) {
            prefs().edit().putString(USERNAME, username)
                    .putString(ID_TOKEN, username + "." + UUID.randomUUID()).apply();
        }
        tellListeners(UserState.SIGNED_IN);
    }

    private void tellListeners(UserState state) {
        List<UserStateListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (UserStateListener listener : current) {
            listener.onUserStateChanged(new UserStateDetails(state));
        }
    }

    /** The failure an unreachable service gives, or null while the device reports a connection. */
    private synchronized Exception unreachable() {
        if (appContext == null) {
            return new IllegalStateException("AWSMobileClient is not initialized.");
        }
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new UnknownHostException("Unable to reach the sign-in service: no network connection.");
        }
        return null;
    }

    private synchronized boolean needsNewPassword(String username) {
        String marked = System.getProperty("ticketprinter.signin.newpassword", "");
        return Arrays.asList(marked.split("\\s*,\\s*")).contains(username)
                && !prefs().getStringSet(NEW_PASSWORD_SET, new HashSet<>()).contains(username);
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("aws-mobile-client", Context.MODE_PRIVATE);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
