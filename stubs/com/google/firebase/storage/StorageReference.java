// Stand-in for Firebase Storage's StorageReference: a path under getFilesDir()/firebase_storage;
// putFile copies the Uri's bytes there and getDownloadUrl gives a file: Uri of the copy.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StorageReference {
    private final List<String> path;

    StorageReference(List<String> path) {
        this.path = path;
    }

    /**
     * An empty pathString returns the same path here; Firebase throws IllegalArgumentException.
     */
    public StorageReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) childPath.add(name);
        }
        return new StorageReference(childPath);
    }

    /** Copies the bytes the Uri points to (through the ContentResolver); the task has already ended. */
    public UploadTask putFile(Uri uri) {
        Context context = appContext();
        File file = localFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new FileNotFoundException("Cannot read " + uri);
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException | RuntimeException e) {
            return new UploadTask(Tasks.forException(e));
        }
    }

    /** A file: Uri of the uploaded copy; fails if nothing was uploaded at this path. */
    public Task<Uri> getDownloadUrl() {
        File file = localFile(appContext());
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location."));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    // The app's Context, as the process's running Application (the real SDK takes it at app start).
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private File localFile(Context context) {
        return new File(context.getFilesDir(), "firebase_storage/" + String.join("/", path));
    }
}
