// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential (Google ID
// library, Play services): reads the ID token out of a credential's data.
package com.google.android.libraries.identity.googleid

import android.os.Bundle

class GoogleIdTokenCredential(val idToken: String) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        internal const val BUNDLE_KEY_ID_TOKEN =
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        /**
         * A missing token throws IllegalArgumentException here, while the Google ID library throws
         * GoogleIdTokenParsingException.
         */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential =
            GoogleIdTokenCredential(requireNotNull(data.getString(BUNDLE_KEY_ID_TOKEN)) { "no ID token" })
    }
}
