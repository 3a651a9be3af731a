// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): a plain
// sign-in stand-in. An anonymous sign-in always succeeds; no account service is reached.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth internal constructor() {
    fun signInAnonymously(): Task<Void?> = Tasks.forResult(null)
}
