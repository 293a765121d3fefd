/*
 * Drives the chart dialog through the running program and checks what it gives the selected
 * document. Each test starts the program and opens the dialog through the manual action on the
 * event thread. It sets the combos and fields there and presses buttons by their text. Closing by
 * OK, cancel, the close box or Enter must re-enable the frame and leave the document's item set or
 * null. The date tests check that a picked item survives switching between the lunar and solar
 * calendars, and that lunar day lists follow leap months.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Calendar;
import javax.swing.*;
import org.junit.*;

public class ChartDialogTest {

  MainFrame app;
  ChartDialog d;

  @Before
  public void start() throws Exception {
    app = Program.start();
  }

  @After
  public void disposeAll() throws Exception {
    Program.disposeWindows();
  }

  /** Opens the dialog through the "manual" action, as the menu does; the frame is then disabled. */
  void open() throws Exception {
    EventQueue.invokeAndWait(() -> app.getModel().getAction("manual").actionPerformed(null));
    // Takes the first showing ChartDialog; get() throws NoSuchElementException if none is showing
    // yet.
    d = (ChartDialog) Arrays.stream(Window.getWindows())
        .filter(w -> w instanceof ChartDialog && w.isShowing()).findFirst().get();
    // The frame stays disabled while the dialog is open, and assertClosedWith checks that closing
    // enables it again.
    assertFalse(app.frame.isEnabled());
  }

  void run(Runnable r) throws Exception {
    EventQueue.invokeAndWait(r);
  }

  void press(String text) throws Exception {
    // Finds the first button anywhere in the dialog whose text matches, then clicks it on the
    // event thread; if none matches, the bound method reference on null throws
    // NullPointerException.
    run(((JButton) Program.find(d, c -> c instanceof JButton && text.equals(((JButton) c).getText())))::doClick);
  }

  void assertClosedWith(Divination item) {
    assertSame(item, doc().item);
    assertFalse(d.isDisplayable());
    assertTrue(app.frame.isEnabled());
  }

  DivinationDocument doc() {
    return (DivinationDocument) app.getSelection();
  }

  /**
   * Makes a moment at 08:30 on the given day, with the month counted from 1; clear() first zeroes
   * seconds and milliseconds so formatted times compare exactly.
   */
  static LunarDate at(int y, int m, int day) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(y, m - 1, day, 8, 30);
    return new LunarDate(c);
  }

  @Test
  public void okGivesDocumentTheChartOfTheLinesAndDate() throws Exception {
    open();
    // getBinary lists the lines top first, so {2,0,0,3,0,1} reads back as "103002".
    int[] lines = {2, 0, 0, 3, 0, 1}; // bottom line first
    run(() -> {
      d.date = at(2024, 2, 10);
      d.questionField.setText("问财");
      for (int i = 0; i < 6; i++) d.panels[i].combo.setSelectedIndex(lines[i]);
    });
    press("确定");
    Divination item = doc().item;
    assertEquals("103002", item.getChart().getBinary());
    assertEquals("水天需", item.getChart().getName());
    assertEquals("2024-02-10 08:30:00", item.formatTime());
    assertEquals("问财", item.getQuestion());
    assertTrue(doc().document.getText(0, doc().document.getLength()).startsWith("占事:问财"));
    assertClosedWith(item);
  }

  @Test
  public void cancelAndCloseBoxLeaveNoChartEnterCastsWithDefaultQuestion() throws Exception {
    open();
    press("取消");
    assertClosedWith(null);
    open();
    // Sends the close-box event, which must close like cancel and leave no chart.
    run(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
    assertClosedWith(null);
    open();
    // Hands a typed Enter straight to the field's key listeners instead of relying on focus; with
    // nothing set, the chart is all 0 and the question is the default.
    run(() -> Arrays.stream(d.questionField.getKeyListeners()).forEach(l ->
        l.keyTyped(new KeyEvent(d.questionField, KeyEvent.KEY_TYPED, 0, 0, 0, '\n'))));
    assertEquals("000000", doc().item.getChart().getBinary());
    assertEquals("占事", doc().item.getQuestion());
    assertClosedWith(doc().item);
  }

  /** Picks an item (firing the combo's listener); the refreshed combo must show the same item. */
  void pick(JComboBox<?> combo, int index) throws Exception {
    // The array carries the item out of the event-thread lambda; it is read before selecting
    // because the combo's listener refreshes the items.
    Object[] picked = new Object[1];
    run(() -> {
      picked[0] = combo.getItemAt(index);
      combo.setSelectedIndex(index);
    });
    assertEquals(picked[0], combo.getSelectedItem());
  }

  String solar() {
    return LunarDate.FORMATTER.format(d.date.getCalendar().getTime());
  }

  String text() {
    return ((JTextPane) Program.find(d, c -> c instanceof JTextPane)).getText();
  }

  @Test
  public void dateCombosKeepPickedItemInBothCalendars() throws Exception {
    open();
    d.date = at(2024, 2, 10);
    pick(d.calendarCombo, 1); // 阳历
    pick(d.dayCombo, 28); // 29日 of February 2024
    assertEquals(29, d.dayCombo.getItemCount());
    assertTrue(text().startsWith("2024-02-29 08:30"));
    // Year items start at 1900, so index 2023 - 1900 picks 2023; 29 February then becomes the 28th
    // because 2023 has no 29 February.
    pick(d.yearCombo, 2023 - 1900);
    assertEquals("28日", d.dayCombo.getSelectedItem());
    pick(d.monthCombo, 4);
    pick(d.hourCombo, 15);
    assertEquals("2023-05-28 15:30:00", solar());
    pick(d.calendarCombo, 0); // 农历: 2023年四月初十
    assertEquals("四月 初十", d.monthCombo.getSelectedItem() + " " + d.dayCombo.getSelectedItem());
    pick(d.dayCombo, 29); // 三十
    pick(d.monthCombo, 7); // 八月
    pick(d.yearCombo, 2024 - 1900);
    pick(d.hourCombo, 9);
    assertTrue(text(), text().contains("2024年八月三十"));
    assertEquals("2024-10-02 09:30:00", solar());
  }

  @Test
  public void lunarDayListFollowsLeapMonth() throws Exception {
    open();
    d.date = at(2023, 4, 19); // 2023年闰二月廿九: the leap month has 29 days, 二月 30
    pick(d.calendarCombo, 1);
    pick(d.calendarCombo, 0);
    pick(d.dayCombo, d.dayCombo.getItemCount() - 1);
    d.date = at(2017, 8, 21); // 2017年闰六月三十: the leap month has 30 days, 六月 29
    // Going through the solar calendar and back rebuilds the lists for the new date, so the 30th
    // of this 30-day leap month must still be offered and selected.
    pick(d.calendarCombo, 1);
    pick(d.calendarCombo, 0);
    assertEquals("三十", d.dayCombo.getSelectedItem());
  }
}
