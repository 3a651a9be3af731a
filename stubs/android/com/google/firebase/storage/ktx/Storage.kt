// Stand-in for firebase-storage's Kotlin extension `Firebase.storage(url)` (see FirebaseStorage).
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

/** url is the bucket's address, "gs://<bucket>". */
fun Firebase.storage(url: String): FirebaseStorage = FirebaseStorage(url.removePrefix("gs://").trimEnd('/'))
