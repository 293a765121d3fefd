/*
 * Checks that XmlDocument's decompress restores what compress packed and fails on cut or empty
 * input, and that ZipUtil's zip and unzip keep a nested folder tree.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class UtilitiesTest {

  /**
   * The timeout fails the test if decompress hangs on cut input instead of throwing.
   */
  @Test(timeout = 10000)
  public void decompressGivesBackWhatWasCompressedAndFailsOnCutInput() throws Exception {
    byte[] text = "占事:问财 起卦时间 2024-02-10".getBytes("UTF-8");
    byte[] packed = XmlDocument.compress(text);
    assertArrayEquals(text, XmlDocument.decompress(packed));
    // Tries the packed bytes less their last two, then zero bytes; each must raise AppException,
    // and any other exception fails the test.
    for (byte[] cut : new byte[][] {Arrays.copyOf(packed, packed.length - 2), new byte[0]}) {
      try {
        XmlDocument.decompress(cut);
        fail("cut input of " + cut.length + " bytes");
      } catch (AppException expected) {
      }
    }
  }

  @Test
  public void zipKeepsSubfoldersAndUnzipRestoresThem() throws Exception {
    File dir = Files.createTempDirectory("zip").toFile();
    File source = new File(dir, "source");
    new File(source, "sub/inner").mkdirs();
    Files.write(new File(source, "top.txt").toPath(), "a".getBytes());
    Files.write(new File(source, "sub/inner/deep.txt").toPath(), "b".getBytes());
    File archive = new File(dir, "all.zip");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
      // zip reports success with true; try-with-resources closes the stream before unzip reads the
      // archive.
      assertTrue(new ZipUtil(source.getPath()).zip(out));
    }
    File dest = new File(dir, "dest");
    dest.mkdir();
    new ZipUtil(archive.getPath()).unzip(dest.getPath());
    assertEquals("a", new String(Files.readAllBytes(new File(dest, "top.txt").toPath())));
    // Entry paths must keep the sub/inner folders rather than flattening them.
    assertTrue(new File(dest, "sub/inner").isDirectory());
    assertEquals("b", new String(Files.readAllBytes(new File(dest, "sub/inner/deep.txt").toPath())));
  }
}
