// Stand-in for Firebase Storage's StorageReference: a path inside a bucket (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {
  private final String bucket;
  private final String path;

  StorageReference(String bucket, String path) {
    this.bucket = bucket;
    this.path = path;
  }

  public StorageReference child(String pathString) {
    return new StorageReference(bucket, path + "/" + pathString.replaceAll("^/+|/+$", ""));
  }

  public String getBucket() {
    return bucket;
  }

  /** The object's path in the bucket, starting with "/". */
  public String getPath() {
    return path.isEmpty() ? "/" : path;
  }

  public UploadTask putFile(Uri uri) {
    return new UploadTask(this, uri);
  }
}
