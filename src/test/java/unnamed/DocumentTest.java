/*
 * Exercises the divination document against the real save file in the user's home folder: saving,
 * reopening from the saved list, deleting, undo and redo, the modified flag, and the relations
 * report. Set-up deletes the file, clears the repository's cached instance by reflection and
 * starts the program, so the file and the in-memory list both begin empty. Work on Swing objects
 * runs on the event thread through edt. Actions that raise a modal question are queued with
 * invokeLater instead, and answer then finds the option pane by polling and sets its value.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.List;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DocumentTest {
  /**
   * The tests read this file back through a fresh DivinationRepository; set-up and tear-down both
   * delete it, so any file of this name in the home folder is lost when the tests run.
   */
  private static final File FILE = new File(System.getProperty("user.home"), ".divinations.xml");
  private ActionRegistry model;
  private DivinationDocument doc;
  private Divination a, b;

  /**
   * Like Runnable but allowed to throw, so test bodies can call methods that declare checked
   * exceptions.
   */
  interface Job { void run() throws Exception; }

  /**
   * Runs the job on the event thread and waits; a checked exception is wrapped in
   * RuntimeException, which invokeAndWait reports as InvocationTargetException, failing the test.
   */
  static void edt(Job job) throws Exception {
    EventQueue.invokeAndWait(() -> { try { job.run(); } catch (Exception e) { throw new RuntimeException(e); } });
  }

  /**
   * Line kinds are given bottom first and the chart is deduced before use; the time is minute 7,
   * second 9, with milliseconds cleared, which is why the expected text shows 08:07:09 and
   * reloaded times match to the millisecond.
   */
  static Divination cast(String question, int y, int mo, int d, int h, int... bottomFirst) {
    LineType[] lines = new LineType[6];
    for (int i = 0; i < 6; i++) lines[i] = LineType.of(bottomFirst[i]);
    Hexagram chart = new Hexagram(lines);
    chart.deduce();
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(y, mo - 1, d, h, 7, 9);
    Divination div = new Divination(new LunarDate(c), chart);
    div.setQuestion(question);
    return div;
  }

  @Before
  public void setUp() throws Exception {
    FILE.delete();
    // the repository keeps the file's content in memory: start each test from an empty one
    Field f = DivinationRepository.class.getDeclaredField("instance");
    f.setAccessible(true);
    f.set(null, null);
    model = Program.start().getModel();
    doc = (DivinationDocument) model.getDocument();
    // Two divinations with different questions and dates, so text checks can tell which one is
    // shown.
    a = cast("问财", 2024, 2, 10, 8, 2, 0, 0, 0, 0, 0);
    b = cast("问病", 2023, 6, 1, 10, 1, 0, 3, 1, 0, 2);
  }

  @After
  public void tearDown() throws Exception {
    Program.disposeWindows();
    FILE.delete(); // the disk-full case leaves a link to /dev/full
  }

  private String text() throws Exception {
    return doc.document.getText(0, doc.document.getLength());
  }

  private void showAndSave(Divination d) throws Exception {
    edt(() -> { doc.setDivination(d); doc.save(); });
  }

  /** Queues the click: a question it asks waits for {@link #answer}. */
  private void click(int row, int count) {
    // Queued rather than waited for, because the click may open a modal question; invokeAndWait
    // would block until it closed, and the test thread could never answer.
    EventQueue.invokeLater(() -> {
      doc.savedList.setSelectedIndex(row);
      doc.savedList.dispatchEvent(new MouseEvent(doc.savedList, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, count, false));
    });
  }

  /** Answers the question the program shows, then waits for what follows. */
  private void answer(int option) throws Exception {
    JOptionPane[] pane = new JOptionPane[1];
    // Polls up to 100 times, 100 ms apart (about ten seconds), for a showing dialog whose first
    // content component is an option pane.
    for (int i = 0; i < 100 && pane[0] == null; i++) {
      Thread.sleep(100);
      edt(() -> {
        for (Window w : Window.getWindows()) {
          Component c = w instanceof JDialog && w.isShowing() ? ((JDialog) w).getContentPane().getComponent(0) : null;
          if (c instanceof JOptionPane) pane[0] = (JOptionPane) c;
        }
      });
    }
    assertNotNull("a question is asked", pane[0]);
    // Setting the value closes the pane as if that button had been pressed.
    edt(() -> pane[0].setValue(option));
    // The empty job waits until the events queued behind the answer have run.
    edt(() -> { });
  }

  private void key(int code) throws Exception {
    // Ctrl plus the key code, handed straight to the editor's key listeners.
    KeyEvent e = new KeyEvent(doc.editorPane, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, code, KeyEvent.CHAR_UNDEFINED);
    edt(() -> { for (KeyListener l : doc.editorPane.getKeyListeners()) l.keyPressed(e); });
  }

  @Test
  public void savedChartReopensFromListWithItsNoteAfterYesSavesTheEdit() throws Exception {
    edt(() -> doc.savedList.dispatchEvent(new MouseEvent(doc.savedList, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
    assertNull("double-clicking the empty list opens nothing", doc.item);
    showAndSave(b);
    edt(() -> {
      doc.setDivination(a);
      doc.editorPane.setCaretPosition(0);
      doc.editorPane.replaceSelection("NOTE ");
      doc.save();
      doc.setDivination(b);
      doc.editorPane.setCaretPosition(0);
      doc.editorPane.replaceSelection("EDIT ");
      // Disabled here so the later check shows that reopening a saved chart enables delete again.
      doc.deleteButton.setEnabled(false);
    });
    // The list keeps save order, so row 1 is a; b holds an unsaved edit, so the double-click first
    // asks whether to save it.
    click(1, 2);
    // Yes stores b's edited text before a is shown; the last steps check this by reopening b.
    answer(JOptionPane.YES_OPTION);
    assertTrue(text(), text().startsWith("NOTE 占事:问财\n起卦时间: 2024-02-10 08:07:09"));
    assertEquals(a.getId(), doc.item.getId());
    assertEquals(a.toLines()[8], doc.lineList.getModel().getElementAt(8));
    assertTrue(doc.deleteButton.isEnabled());
    assertFalse(doc.isModified());
    edt(() -> doc.editorPane.replaceSelection("more"));
    assertTrue("edits of the reopened text count", doc.isModified());
    edt(() -> doc.setModified(false));
    // The flag was cleared, so no question is pending and an empty job behind the queued click is
    // enough to wait for it.
    click(0, 2);
    edt(() -> { });
    assertTrue("the edit was stored in the chart's place", text().startsWith("EDIT 占事:问病"));
  }

  @Test
  public void deleteRemovesSelectedChartFromListAndFile() throws Exception {
    showAndSave(a);
    showAndSave(b);
    click(1, 1);
    // Queued, since delete asks for confirmation in a modal pane.
    EventQueue.invokeLater(doc.deleteButton::doClick);
    answer(JOptionPane.OK_OPTION);
    assertEquals(1, doc.savedList.getModel().getSize());
    assertEquals(a.getId(), ((Divination) doc.savedList.getModel().getElementAt(0)).getId());
    // A fresh repository reads the file, so the deletion must have reached disk and not only the
    // list.
    List<Divination> back = new DivinationRepository(FILE).list();
    assertEquals(1, back.size());
    assertEquals(a.getId(), back.get(0).getId());
  }

  @Test
  public void newRepositoryReadsBackSavedChartsEqual() throws Exception {
    showAndSave(a);
    showAndSave(b);
    assertEquals(2, doc.savedList.getModel().getSize());
    List<Divination> back = new DivinationRepository(FILE).list();
    assertEquals(2, back.size());
    Divination[] saved = { a, b };
    for (int i = 0; i < 2; i++) {
      Divination s = saved[i], r = back.get(i);
      assertEquals(s.getId(), r.getId());
      assertEquals(s.getQuestion(), r.getQuestion());
      assertEquals(s.getChart().getBinary(), r.getChart().getBinary());
      assertEquals(s.getChart().getName(), r.getChart().getName());
      assertEquals(s.getChart().getPalaceName(), r.getChart().getPalaceName());
      assertEquals(s.getDate().getCalendar().getTimeInMillis(), r.getDate().getCalendar().getTimeInMillis());
    }
  }

  @Test
  public void relationsAreWrittenUnderTheirPhase() throws Exception {
    edt(() -> doc.setDivination(a));
    String t = text();
    // For a, the expected order is the changed line, then the moving bottom line, then the still
    // lines from the sixth down to the second; a line with no relations ends right after its
    // colon.
    assertEquals("\n变爻 一爻丑土: 被月克,墓在日,"
        + "\n动爻 一爻子水: 被日克,墓在日,合于变爻,被变爻克,"
        + "\n静爻 六爻戌土: 被月克,被日冲,墓在日,"
        + "\n静爻 五爻申金: 被月冲,绝在月,得日生,"
        + "\n静爻 四爻午火: 得月生,"
        + "\n静爻 三爻辰土: 被月克,墓在日,"
        + "\n静爻 二爻寅木: "
        + "\n起卦程序:先知六爻", t.substring(t.indexOf("\n变爻")));
  }

  @Test
  public void saveFlagFollowsEditsSaveAndUndo() throws Exception {
    Action save = model.getAction("save");
    showAndSave(a);
    assertFalse(doc.isModified());
    assertFalse(save.isEnabled());
    // Showing a chart must not itself leave an undoable edit.
    assertFalse("undo starts at the shown chart", doc.undoHistory.canUndo());
    edt(() -> { doc.editorPane.setCaretPosition(0); doc.editorPane.replaceSelection("X"); });
    assertTrue(doc.isModified());
    assertTrue(save.isEnabled());
    // Ctrl+Z removes the typed X and Ctrl+Y brings it back.
    key(KeyEvent.VK_Z);
    assertTrue(text().startsWith("占事:"));
    key(KeyEvent.VK_Y);
    assertTrue(text().startsWith("X占事:"));
    // Saving the same divination again must replace its entry, not add a second one.
    edt(() -> save.actionPerformed(null));
    assertFalse(doc.isModified());
    assertFalse(save.isEnabled());
    List<Divination> back = new DivinationRepository(FILE).list();
    assertEquals("saved again in place", 1, back.size());
    assertTrue(back.get(0).getNote().length() > 0);
    // the disk is full: the failure is shown and the edit stays unsaved
    FILE.delete();
    // Writing to /dev/full fails with no space left, so this needs a system that has it and allows
    // symbolic links; tear-down deletes the link.
    Files.createSymbolicLink(FILE.toPath(), Paths.get("/dev/full"));
    edt(() -> doc.editorPane.replaceSelection("Y"));
    // Queued because the failure is reported in a modal pane that answer dismisses.
    EventQueue.invokeLater(() -> save.actionPerformed(null));
    answer(JOptionPane.OK_OPTION);
    assertTrue(doc.isModified());
    assertTrue(save.isEnabled());
  }
}
