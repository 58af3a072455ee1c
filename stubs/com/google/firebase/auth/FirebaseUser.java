// Stand-in for Firebase Authentication's FirebaseUser: never made, since nobody signs in.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
