// Stand-in for Firebase Storage (com.google.firebase:firebase-storage is not served): a bucket is a
// local folder of that name under the app's files directory.
package com.google.firebase.storage;

public class FirebaseStorage {
  private final String bucket;

  public FirebaseStorage(String bucket) {
    this.bucket = bucket;
  }

  public StorageReference getReference() {
    return new StorageReference(bucket, "");
  }
}
