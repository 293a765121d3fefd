/*
 * Keeps the saved divinations as elements of one XML document, read lazily from a file and written
 * back whole after each save or delete. root() parses the file on first use, or starts from an
 * empty divinations element when the file does not exist yet, and keeps the parsed document for
 * later calls. list() rebuilds Divination objects from the elements, and each chart is deduced
 * again as it is read. save() first removes any element with the same id and then inserts the new
 * one at the freed place, so an edited chart keeps its position in the list.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * The saved charts, kept in one XML file under the user's home directory.
 */
public final class DivinationRepository {

  private static DivinationRepository instance;

  private final File file;

  private XmlDocument xml;

  DivinationRepository(File file) {
    this.file = file;
  }

  /**
   * Creates the shared instance on the first call, bound to .divinations.xml in the user.home
   * directory; being synchronized, concurrent first calls still make only one instance.
   */
  public static synchronized DivinationRepository getInstance() {
    if (instance == null) {
      instance = new DivinationRepository(new File(System.getProperty("user.home"), ".divinations.xml"));
    }
    return instance;
  }

  private Element root() throws AppException {
    // Parsing happens once; a failed read or parse leaves xml null, so the next call tries again.
    if (xml == null) {
      try {
        InputStream input = file.exists() ? new FileInputStream(file)
            : new ByteArrayInputStream("<divinations/>".getBytes("UTF-8"));
        try {
          xml = new XmlDocument(input, (byte) 0);
        } finally {
          input.close();
        }
      } catch (IOException e) {
        throw new AppException(e);
      } catch (ChartException e) {
        throw new AppException(e);
      }
    }
    return xml.getRoot();
  }

  /**
   * @return the saved charts in the order they were first saved.
   */
  public List<Divination> list() throws AppException {
    List<Divination> items = new ArrayList<Divination>();
    for (Object node : XmlUtils.selectNodes(root(), "divination")) {
      Element element = (Element) node;
      // The code is kept top line first; the chart reads its code bottom line first.
      Hexagram chart = new Hexagram(new StringBuilder(element.getAttributeValue("chart")).reverse().toString());
      chart.deduce();
      Calendar moment = Calendar.getInstance();
      moment.setTimeInMillis(Long.parseLong(element.getAttributeValue("time")));
      Divination item = new Divination(new LunarDate(moment), chart, element.getAttributeValue("id"));
      item.setQuestion(element.getChildText("question"));
      item.setNote(element.getChildText("note"));
      items.add(item);
    }
    return items;
  }

  /**
   * Stores the chart, in place of the one with the same id, or else last.
   */
  public void save(Divination item) throws AppException {
    // Removing first gives the old place, so a saved-again chart keeps its position; it also loads
    // root, which write needs because it uses xml directly.
    int place = remove(item);
    Element element = new Element("divination");
    element.setAttribute("id", item.getId());
    element.setAttribute("time", String.valueOf(item.getDate().getCalendar().getTimeInMillis()));
    element.setAttribute("chart", item.getChart().getBinary());
    element.addContent(new Element("question").setText(item.getQuestion()));
    element.addContent(new Element("note").setText(item.getNote()));
    if (place < 0) {
      root().addContent(element);
    } else {
      root().addContent(place, element);
    }
    write();
  }

  public void delete(Divination item) throws AppException {
    remove(item);
    write();
  }

  /**
   * @return the place the chart had among the root's content, or -1.
   */
  private int remove(Divination item) throws AppException {
    int place = -1;
    for (Iterator it = root().getChildren("divination").iterator(); it.hasNext();) {
      Element element = (Element) it.next();
      if (item.getId().equals(element.getAttributeValue("id"))) {
        // The index counts all of the root's content, the same counting addContent(int, ...) uses
        // below; with duplicate ids the last match's place is returned and all of them are
        // removed.
        place = root().indexOf(element);
        it.remove();
      }
    }
    return place;
  }

  private void write() throws AppException {
    try {
      xml.write(new FileOutputStream(file));
    } catch (IOException e) {
      throw new AppException(e);
    }
  }
}
