/* Stand-in for the AWS Android SDK's session tokens: the id token that the app sends to its REST API. */
package com.amazonaws.mobile.client.results;

public class Tokens {
    private final Token idToken;

    public Tokens(Token idToken) {
        this.idToken = idToken;
    }

    public Token getIdToken() {
        return idToken;
    }
}
