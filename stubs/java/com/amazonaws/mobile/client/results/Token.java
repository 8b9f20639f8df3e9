/* Stand-in for the AWS Android SDK's session token: its text ("<user name>.<random UUID>" here). */
package com.amazonaws.mobile.client.results;

public class Token {
    private final String tokenString;

    public Token(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
