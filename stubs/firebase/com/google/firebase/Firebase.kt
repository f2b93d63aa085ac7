// Stand-in for com.google.firebase.Firebase (Firebase, a remote service): the receiver of the
// Firebase.analytics extension.
package com.google.firebase

object Firebase
