/*
 * Unpacks the archive at path into a folder, or packs the contents of the folder at path into a
 * caller-supplied ZipOutputStream. unzip skips entries whose canonical path lies outside the
 * destination and creates parent folders before each write. zip recurses through subfolders, names
 * entries relative to the source folder, and leaves the stream open for the caller.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips / unzips a source file.
 * <p>
 * 
 */
public final class ZipUtil

{

  private String path;

  public ZipUtil()
  {}

  public ZipUtil(String path)
  {
    super();
    this.path = path;
  }

  public final void unzip(String destPath) throws IOException
  {
    File sourceFile = new File(this.path);
    // A destination equal to the separator alone means the archive's own folder: /data/a.zip
    // unzips into /data.
    destPath = destPath.equals(File.separator) ? sourceFile.getParent()
        : destPath;
    File destFile = new File(destPath);
    ZipInputStream zin = null;
    ZipEntry entry = null;
    zin = new ZipInputStream(new FileInputStream(sourceFile));
    try {
      while ((entry = zin.getNextEntry()) != null) {
        String entryName = destFile.getPath() + File.separator + entry.getName();
        // The separator appended in the check below keeps /out2/x from passing a test against
        // /out.
        File entryFile = new File(entryName);
        // skip entries that would land outside the destination folder
        if (!entryFile.getCanonicalPath().startsWith(
            destFile.getCanonicalPath() + File.separator)) {
          continue;
        }
        // Parents are created even when the archive lists no folder entry for them.
        ensureParent(entryFile);
        if (entry.isDirectory()) {
          entryFile.mkdir();
        }
        else {
          writeEntry(entryFile, zin);
        }
      }
    }
    finally {
      zin.close();
    }
  }

  private static void writeEntry(File entryFile, ZipInputStream zin)
      throws IOException
  {
    int LEN = 1024 << 1;
    byte[] buf = new byte[LEN];
    BufferedOutputStream bos = null;
    bos = new BufferedOutputStream(new FileOutputStream(entryFile));
    int num = -1;
    try {
      // ZipInputStream returns -1 at the end of the current entry, so each call copies one entry.
      while ((num = zin.read(buf, 0, buf.length)) != -1) {
        bos.write(buf, 0, num);
      }
    }
    finally {
      bos.close();
    }
  }

  private void ensureParent(File entryFile)
  {
    File parent = entryFile.getParentFile();
    if (!parent.exists()) {
      this.ensureParent(parent);
      parent.mkdir();
    }
  }

  /**
   * Zip the files of the source folder into the given stream
   * 
   * @param zopStream
   *          zip destination
   * @return false if writing failed
   */
  public final boolean zip(ZipOutputStream zopStream)
  {
    File sourceFile = new File(this.path);
    try {
      this.addToZip(sourceFile, zopStream);
    } catch (IOException e) {
      // Any IOException is reported as false; entries already written stay in the stream.
      return false;
    }

    return true;
  }

  private void addToZip(File sourceFile, ZipOutputStream zos)
      throws IOException
  {
    if (sourceFile.exists()) {
      // Only the folder's children become entries, never the source folder itself.
      File[] files = sourceFile.listFiles();
      for (int i = 0, len = files.length; i < len; i++) {
        File file = files[i];
        // the path below the source folder; a folder's ends with '/'
        String name = new File(this.path).toURI().relativize(file.toURI()).getPath();
        if (file.isDirectory()) {
          // A folder's entry is written before its contents.
          zos.putNextEntry(new ZipEntry(name));
          this.addToZip(file, zos);
        }
        else {
          zos.putNextEntry(new ZipEntry(name));
          // Reads the whole file into memory in one call.
          zos.write(java.nio.file.Files.readAllBytes(file.toPath()));
        }
      }
    }
  }

}
