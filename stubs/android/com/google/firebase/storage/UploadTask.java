// Stand-in for Firebase Storage's UploadTask: reads the content Uri through the app's
// ContentResolver and copies its bytes into <files dir>/<bucket>/<path> on a worker thread; progress,
// then one outcome (success once the picked file is closed, else failure) are reported on the main
// thread, as Firebase does.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the whole picked content into memory before writing any of it, where Firebase streams it
 * up in chunks, so progress here counts 64 KiB steps of a local write and an empty source reports
 * no progress at all. A success or failure listener added after the outcome is still called once,
 * on the main thread, as on a finished Firebase task.
 */
public class UploadTask {
  private static final int CHUNK = 64 * 1024;

  public class TaskSnapshot {
    private final long bytesTransferred;
    private final long totalByteCount;

    TaskSnapshot(long bytesTransferred, long totalByteCount) {
      this.bytesTransferred = bytesTransferred;
      this.totalByteCount = totalByteCount;
    }

    public long getBytesTransferred() {
      return bytesTransferred;
    }

    public long getTotalByteCount() {
      return totalByteCount;
    }

    public StorageReference getStorage() {
      return reference;
    }
  }

  private final StorageReference reference;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
  private final List<OnFailureListener> failureListeners = new ArrayList<>();
  private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
  private TaskSnapshot result;
  private Exception error;

  UploadTask(StorageReference reference, Uri uri) {
    this.reference = reference;
    Context context = application();
    new Thread(() -> copy(context, uri), "upload " + reference.getPath()).start();
  }

  private void copy(Context context, Uri uri) {
    TaskSnapshot finished;
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      if (in == null) throw new IllegalStateException("Berkas tidak dapat dibaca: " + uri);
      byte[] bytes = in.readAllBytes();
      File file = new File(new File(context.getFilesDir(), reference.getBucket()), reference.getPath());
      file.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(file)) {
        for (int done = 0; done < bytes.length; ) {
          int n = Math.min(CHUNK, bytes.length - done);
          out.write(bytes, done, n);
          done += n;
          TaskSnapshot progress = new TaskSnapshot(done, bytes.length);
          main.post(() -> { for (OnProgressListener<? super TaskSnapshot> l : progressListeners) l.onProgress(progress); });
        }
      }
      finished = new TaskSnapshot(bytes.length, bytes.length);
    } catch (Exception e) {
      main.post(() -> complete(null, e));
      return;
    }
    main.post(() -> complete(finished, null));
  }

  private void complete(TaskSnapshot snapshot, Exception e) {
    result = snapshot;
    error = e;
    if (e == null) for (OnSuccessListener<? super TaskSnapshot> l : successListeners) l.onSuccess(snapshot);
    else for (OnFailureListener l : failureListeners) l.onFailure(e);
  }

  public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
    successListeners.add(listener);
    if (result != null) main.post(() -> listener.onSuccess(result));
    return this;
  }

  public UploadTask addOnFailureListener(OnFailureListener listener) {
    failureListeners.add(listener);
    if (error != null) main.post(() -> listener.onFailure(error));
    return this;
  }

  public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
    progressListeners.add(listener);
    return this;
  }

  // Firebase holds the application context from its start-up provider; the stand-in asks the
  // framework for the running application instead.
  private static Context application() {
    try {
      return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
