package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.jdom.Document;
import org.jdom.output.XMLOutputter;
import org.jdom.xpath.XPath;

/**
 * A utility class on XML operations.
 * 
 * 
 */
public final class XmlUtils {

  /**
   * Selects a list of matched nodes according to XPath expression.
   * 
   * @param doc
   *                XML document as the source of matching.
   * @param expr
   *                The XPath expression.
   * @return See the return value specify in <code>XPath</code>, or
   *         <code>null</code> if the selection fails.
   * @see org.jdom.xpath.XPath#selectNodes(java.lang.Object,
   *      java.lang.String)
   */
  public static List selectNodes(final Object doc, final String expr) {
    // Any failure of the XPath selection, including a malformed expression, comes back as null.
    // Callers must check for null before iterating.
    try {
      return XPath.selectNodes(doc, expr);
    } catch (Exception e) {
      return null;
    }

  }

  /**
   * Format and write a document to a stream.
   * 
   * @param out
   *                Output stream to write for.
   * @param doc
   *                The document object.
   */
  protected final synchronized void writeDocument(OutputStream out, Document doc) throws IOException {

    // Errors while writing go to the caller. The stream is closed in every case, so callers cannot
    // write to it afterwards.
    try {
      XMLOutputter xo = new XMLOutputter();

      xo.output(doc, out);
    } finally {
      try {
        out.close();
      } catch (Exception ex) {
        // ignore
      }
    }
  }
}
