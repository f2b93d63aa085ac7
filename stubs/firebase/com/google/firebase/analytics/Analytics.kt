// Stand-in for the Firebase.analytics extension of Firebase Analytics (a remote service).
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
