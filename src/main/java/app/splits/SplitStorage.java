/*
 * Manages a two-level store under the app's files directory. listFiles walks each version folder,
 * readVersion recovers a version number from a folder or file name, and delete removes a file or a
 * whole folder recursively. versionSource reads the installed version code again on each call.
 */
package app.splits;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;

/**
 * Stored split files, each under a folder named after the app version it was stored for:
 * files/splits/VERSION/NAME.
 */
public final class SplitStorage {
    
    public interface VersionSource {
        int getVersion();
    }
    
    public final File directory;
    /**
     * Gives the app's version code, or -1 when the package cannot be read.
     */
    public final VersionSource versionSource;
    
    public SplitStorage(final Context pContext) {
        directory = new File(pContext.getFilesDir(), "splits");
        // The lambda keeps the context and asks the package manager on every call, so the version
        // is never cached.
        versionSource = () -> {
            try {
                return pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        };
    }
    
    /**
     * Every stored file, in every version folder.
     */
    public final ArrayList<File> listFiles() {
        ArrayList<File> files = new ArrayList<>();
        // listFiles returns null when the splits folder is missing or is not a folder, and that
        // case gives an empty list.
        File[] versionFolders = directory.listFiles();
        if (versionFolders == null) {
            return files;
        }
        for (File folder : versionFolders) {
            // A plain file sitting directly in splits also gives null here and is skipped. Only
            // entries one level down are listed, in no fixed order.
            File[] stored = folder.listFiles();
            if (stored != null) {
                for (File file : stored) {
                    files.add(file);
                }
            }
        }
        return files;
    }
    
    /**
     * The version a file was stored under: its parent folder's name when fromParent is true, its
     * own name otherwise. -1 when that name is not a number.
     */
    public static int readVersion(File pFile, boolean pFromParent) {
        // Example: for files/splits/12/base.apk, fromParent true reads "12" and returns 12, while
        // false reads "base.apk" and returns -1.
        File named = pFromParent ? pFile.getParentFile() : pFile;
        // A file with no parent path gives -1 instead of failing.
        if (named == null) {
            return -1;
        }
        try {
            return Integer.parseInt(named.getName());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
    
    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(File pFile) {
        // Children are deleted first because a folder can only be deleted once it is empty. The
        // children's results are not returned, but a folder left with content fails its own
        // delete, so false comes back.
        File[] children = pFile.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return pFile.delete();
    }
    
}
