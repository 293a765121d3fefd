package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Names the hexagrams by their codes, read from the data file hexagrams.xml.
 */
public final class Codec {

  private static final Codec INSTANCE = new Codec();

  private final Map<String, String> names = new HashMap<String, String>();

  private Codec() {
  }

  public static Codec getInstance() {
    return INSTANCE;
  }

  public void load() throws AppException, IOException {
    // Resolved next to this class's package. A missing resource gives null and is reported as
    // IOException.
    InputStream input = Codec.class.getResourceAsStream("hexagrams.xml");
    if (input == null) {
      throw new IOException("hexagrams.xml is missing");
    }
    try {
      XmlDocument xml = new XmlDocument(input, (byte) 0);
      for (Iterator it = XmlDocument.selectNodes(xml.getRoot(), "hexagram").iterator(); it.hasNext();) {
        org.jdom.Element node = (org.jdom.Element) it.next();
        // A repeated code keeps the last name. Calling load again adds to the names already read.
        names.put(node.getAttributeValue("code"), node.getAttributeValue("name"));
      }
    } catch (ChartException e) {
      throw new AppException(e);
    } finally {
      // Closed on every path, including the wrapped ChartException.
      input.close();
    }
  }

  /**
   * @param code
   *          six digits, top line first, of the still lines.
   * @return the name of the hexagram, or <code>null</code> before load.
   */
  public String nameOf(String code) {
    return names.get(code);
  }
}
